/*
 * Builds the library Ecore model when the class is first initialised: Library contains writers,
 * and Writer has a name and contains books. Field initialisers run in textual order, so eINSTANCE
 * exists before createEClass adds classes to it, and the classes exist before add attaches
 * features to them. The static block then names the package, installs LibraryFactoryImpl and
 * registers the package under eNS_URI.
 */
package library;

import library.impl.LibraryFactoryImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;

/** The library meta-model, built in code and registered when first used. */
public final class LibraryPackage {

	public static final String eNS_URI = "http://www.welmevex.org/library";

	public static final EPackage eINSTANCE = EcoreFactory.eINSTANCE.createEPackage();

	public static final EClass LIBRARY = createEClass("Library"), WRITER = createEClass("Writer"), BOOK = createEClass("Book");

	/**
	 * The upper bound -1 makes writers and books unbounded contained lists; name, typed EString,
	 * keeps an attribute's default single value.
	 */
	public static final EStructuralFeature LIBRARY__WRITERS = add(LIBRARY, "writers", WRITER), WRITER__NAME = add(WRITER, "name", EcorePackage.Literals.ESTRING), WRITER__BOOKS = add(WRITER, "books", BOOK);

	static {
		eINSTANCE.setName("library");
		eINSTANCE.setNsPrefix("library");
		eINSTANCE.setNsURI(eNS_URI);
		// LibraryFactory.eINSTANCE reads this factory back; reading that field initialises this
		// class first, so the factory is already set.
		eINSTANCE.setEFactoryInstance(new LibraryFactoryImpl());
		// Registering under the namespace URI lets an XMI load resolve a root element in this
		// namespace to this package.
		EPackage.Registry.INSTANCE.put(eNS_URI, eINSTANCE);
	}

	private static EClass createEClass(String name) {
		EClass eClass = EcoreFactory.eINSTANCE.createEClass();
		eClass.setName(name);
		eINSTANCE.getEClassifiers().add(eClass);
		return eClass;
	}

	/** Adds an attribute, or for a class a many-valued containment. */
	private static EStructuralFeature add(EClass owner, String name, EClassifier type) {
		EStructuralFeature feature = type instanceof EClass ? EcoreFactory.eINSTANCE.createEReference() : EcoreFactory.eINSTANCE.createEAttribute();
		if (feature instanceof EReference reference) {
			reference.setContainment(true);
			reference.setUpperBound(-1);
		}
		feature.setName(name);
		feature.setEType(type);
		owner.getEStructuralFeatures().add(feature);
		return feature;
	}

}
