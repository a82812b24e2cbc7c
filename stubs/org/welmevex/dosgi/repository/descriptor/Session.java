// Stand-in for a WelmeVex repository session. No sign-in.
package org.welmevex.dosgi.repository.descriptor;

import java.util.ArrayList;
import java.util.List;

public class Session {

	private String id;

	private final List<Property> properties = new ArrayList<Property>();

	public void setId(String id) {
		this.id = id;
	}

	public List<Property> getProperties() {
		return properties;
	}

}
