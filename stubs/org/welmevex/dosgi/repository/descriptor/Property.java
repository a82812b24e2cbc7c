// Stand-in for a WelmeVex repository session property.
package org.welmevex.dosgi.repository.descriptor;

public class Property {

	private String key;

	private String value;

	public void setKey(String key) {
		this.key = key;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
