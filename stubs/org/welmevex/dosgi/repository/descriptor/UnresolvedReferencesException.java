// WelmeVex repository stand-in.
package org.welmevex.dosgi.repository.descriptor;

public class UnresolvedReferencesException extends Exception {
}
