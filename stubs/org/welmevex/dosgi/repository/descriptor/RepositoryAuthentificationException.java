// WelmeVex repository stand-in.
package org.welmevex.dosgi.repository.descriptor;

public class RepositoryAuthentificationException extends Exception {
}
