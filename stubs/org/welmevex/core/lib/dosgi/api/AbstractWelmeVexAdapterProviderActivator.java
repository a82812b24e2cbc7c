// Stand-in for the WelmeVex activator: registers the service in OSGi. No remote transport.
package org.welmevex.core.lib.dosgi.api;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;
import org.welmevex.core.lib.configuration.WelmeVexServiceConfiguration;

public abstract class AbstractWelmeVexAdapterProviderActivator implements BundleActivator {

	private ServiceRegistration<?> registration;

	public void start(BundleContext context) throws Exception {
		WelmeVexServiceConfiguration config = new WelmeVexServiceConfiguration();
		configure(config);
		registration = context.registerService(getServiceInterface().getName(), createServiceInstance(), config);
	}

	public void stop(BundleContext context) throws Exception {
		registration.unregister();
	}

	protected abstract void configure(WelmeVexServiceConfiguration config);

	public abstract Class<?> getServiceInterface();

	protected abstract Object createServiceInstance();

}
