/*
 * Marker type for book objects; the model gives books no features.
 */
package library;

import org.eclipse.emf.ecore.EObject;

public interface Book extends EObject {
}
