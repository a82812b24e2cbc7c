/*
 * Implements the OCL processor's ILog so that reported errors throw a RuntimeException right away.
 * Messages and warnings are dropped, and every counter and flag reports zero or false.
 */
package org.welmevex.library.example.service;

import uk.ac.kent.cs.kmf.util.ILog;

public class ExceptionLog implements ILog {

	@Override
	public void close() {
		// Empty
	}

	@Override
	public void finalReport() {
		// Empty
	}

	@Override
	public int getErrors() {
		// Always zero, because errors are thrown rather than counted.
		return 0;
	}

	@Override
	public int getWarnings() {
		return 0;
	}

	@Override
	public boolean hasErrors() {
		return false;
	}

	@Override
	public boolean hasViolations() {
		return false;
	}

	@Override
	public boolean hasWarnings() {
		return false;
	}

	@Override
	public void printMessage(String message) {
		// Empty
	}

	@Override
	public void reportError(String message) {
		// Turns the error into an unchecked exception, so the work that reported it stops unless
		// something catches RuntimeException.
		throw new RuntimeException(message);
	}

	@Override
	public void reportError(String message, Exception e) {
		// Only the cause is wrapped, so the message argument is lost and the thrown exception's
		// message comes from the cause.
		throw new RuntimeException(e);
	}

	@Override
	public void reportMessage(String message) {
		// Empty		
	}

	@Override
	public void reportWarning(String message) {
		// Empty		
	}

	@Override
	public void reportWarning(String message, Exception e) {
		// Empty		
	}

	@Override
	public void reset() {
		// Empty		
	}

	@Override
	public void resetErrors() {
		// Empty		
	}

	@Override
	public void resetViolations() {
		// Empty		
	}

	@Override
	public void resetWarnings() {
		// Empty		
	}

	@Override
	public boolean tooManyViolations() {
		return false;
	}

}
