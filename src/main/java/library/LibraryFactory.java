/*
 * Factory type whose shared instance is whatever factory the package holds.
 */
package library;

import org.eclipse.emf.ecore.EFactory;

public interface LibraryFactory extends EFactory {

	LibraryFactory eINSTANCE = (LibraryFactory) LibraryPackage.eINSTANCE.getEFactoryInstance();

	Writer createWriter();

}
