/*
 * Library view of a dynamic EObject; getWriters reaches its contained writer list through
 * reflective eGet.
 */
package library;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Library extends EObject {

	@SuppressWarnings("unchecked")
	default EList<Writer> getWriters() {
		return (EList<Writer>) eGet(LibraryPackage.LIBRARY__WRITERS);
	}

}
