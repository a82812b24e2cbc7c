// Stand-in for the WelmeVex service configuration.
package org.welmevex.core.lib.configuration;

import java.util.Hashtable;

public class WelmeVexServiceConfiguration extends Hashtable<String, Object> {

	public void setOption(String key, String value) {
		put(key, value);
	}

	public void setServiceName(String serviceName) {
		put("serviceName", serviceName);
	}

}
