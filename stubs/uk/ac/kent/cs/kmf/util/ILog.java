// Stand-in for the KMF log of the OSLO OCL processor.
package uk.ac.kent.cs.kmf.util;

public interface ILog {

	void close();

	void finalReport();

	int getErrors();

	int getWarnings();

	boolean hasErrors();

	boolean hasViolations();

	boolean hasWarnings();

	void printMessage(String message);

	void reportError(String message);

	void reportError(String message, Exception e);

	void reportMessage(String message);

	void reportWarning(String message);

	void reportWarning(String message, Exception e);

	void reset();

	void resetErrors();

	void resetViolations();

	void resetWarnings();

	boolean tooManyViolations();

}
