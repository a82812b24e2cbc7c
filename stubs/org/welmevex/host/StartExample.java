// Start example, doing the WelmeVex host's part in embedded Felix. Arguments: FILE OPERATION [NAME]
package org.welmevex.host;

import java.io.IOException;

import library.Library;
import library.LibraryPackage;

import org.apache.felix.framework.Felix;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.welmevex.library.example.service.Activator;
import org.welmevex.library.example.service.LibraryService;

public class StartExample {

	public static void main(String[] args) throws Exception {
		Felix framework = new Felix(null);
		framework.start();
		BundleContext context = framework.getBundleContext();
		Activator activator = new Activator();
		activator.start(context);
		ServiceReference<LibraryService> reference = context.getServiceReference(LibraryService.class);
		System.out.println(reference.getProperty("serviceName") + " at " + reference.getProperty("serviceAddress"));
		LibraryService service = context.getService(reference);
		try {
			Library library = load(args[0]);
			switch (args[1]) {
			case "addWriter" -> service.addWriter(library, args[2]);
			case "isLibraryModelValid" -> System.out.println(service.isLibraryModelValid(library));
			default -> (args[1].equals("getWriters") ? service.getWriters(library) : service.getLooseWriters(library))
					.forEach(writer -> System.out.println(writer.getName()));
			}
		} finally {
			activator.stop(context);
			framework.stop();
		}
	}

	public static Library load(String path) throws IOException {
		LibraryPackage.eINSTANCE.eClass();
		Resource resource = new XMIResourceImpl(URI.createFileURI(path));
		resource.load(null);
		return (Library) resource.getContents().get(0);
	}

}
