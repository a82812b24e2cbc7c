// Stand-in for the WelmeVex core library: a check-in saves the model at the URI. No sign-in.
package org.welmevex.core.lib;

import java.io.IOException;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.welmevex.dosgi.repository.descriptor.*;

public class WelmeVexCoreLib {

	public static RepositoryHelper getRepositoryHelper() {
		return new RepositoryHelper();
	}

	public static class RepositoryHelper {

		public void checkInModel(Session session, Resource resource, URI uri, Map<?, ?> options, String message)
				throws RepositoryAuthentificationException, IOException, NonExistingResourceException, InvalidValueException,
				ConstraintViolationException, LockedException, UnresolvedReferencesException {
			resource.setURI(uri);
			resource.save(options);
			System.out.println("Checked in " + uri + ": " + message);
		}

	}

}
