/*
 * Registers the library demo service with the WelmeVex adapter framework. The base activator is
 * given the LibraryService interface, a new LibraryServiceImpl as its implementation, and a
 * configuration with the service name and a serviceAddress option.
 */
package org.welmevex.library.example.service;

import org.welmevex.core.lib.configuration.WelmeVexServiceConfiguration;
import org.welmevex.core.lib.dosgi.api.AbstractWelmeVexAdapterProviderActivator;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractWelmeVexAdapterProviderActivator {

	@Override
	public void start(BundleContext context) throws Exception {
		// Only delegates to the superclass, so all startup behaviour comes from the base
		// activator.
		super.start(context);
	}

	protected void configure(WelmeVexServiceConfiguration config) {
		config.setOption("serviceAddress",
				"http://localhost:9999/libraryservice");
		config.setServiceName("WelmeVex library demo service");
	}

	public Class<?> getServiceInterface() {
		return LibraryService.class;
	}

	protected Object createServiceInstance() {
		return new LibraryServiceImpl();
	}

}
