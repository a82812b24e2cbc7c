/*
 * Writer view of a dynamic EObject: each accessor goes through reflective eGet or eSet with the
 * package's features.
 */
package library;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface Writer extends EObject {

	default String getName() {
		return (String) eGet(LibraryPackage.WRITER__NAME);
	}

	default void setName(String name) {
		eSet(LibraryPackage.WRITER__NAME, name);
	}

	@SuppressWarnings("unchecked")
	default EList<Book> getBooks() {
		return (EList<Book>) eGet(LibraryPackage.WRITER__BOOKS);
	}

}
