/*
 * Creates library objects. create picks an implementation by identity of the requested EClass and
 * stamps that EClass on it, so reflective eGet and eSet resolve against that class's features;
 * createWriter is create applied to WRITER.
 */
package library.impl;

import library.Book;
import library.Library;
import library.LibraryFactory;
import library.LibraryPackage;
import library.Writer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/** The objects keep their features in EMF's reflective storage. */
public class LibraryFactoryImpl extends EFactoryImpl implements LibraryFactory {

	@Override
	public EObject create(EClass eClass) {
		// Any EClass other than LIBRARY or WRITER, BOOK included, yields a BookImpl.
		DynamicEObjectImpl object = eClass == LibraryPackage.LIBRARY ? new LibraryImpl() : eClass == LibraryPackage.WRITER ? new WriterImpl() : new BookImpl();
		object.eSetClass(eClass);
		return object;
	}

	public Writer createWriter() {
		return (Writer) create(LibraryPackage.WRITER);
	}

	static class LibraryImpl extends DynamicEObjectImpl implements Library {
	}

	static class WriterImpl extends DynamicEObjectImpl implements Writer {
	}

	static class BookImpl extends DynamicEObjectImpl implements Book {
	}

}
