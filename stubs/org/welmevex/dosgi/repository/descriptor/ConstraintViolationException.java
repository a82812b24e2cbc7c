// WelmeVex repository stand-in.
package org.welmevex.dosgi.repository.descriptor;

public class ConstraintViolationException extends Exception {
}
