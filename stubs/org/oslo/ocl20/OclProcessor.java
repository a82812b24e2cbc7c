// Stand-in for the OSLO OCL processor API.
package org.oslo.ocl20;

import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.oslo.ocl20.semantics.bridge.Environment;
import org.oslo.ocl20.synthesis.RuntimeEnvironment;

import uk.ac.kent.cs.kmf.util.ILog;

public interface OclProcessor {

	void addModel(EPackage model);

	void analyse(String text);

	Environment environment(String name, Class<?> type);

	RuntimeEnvironment runtimeEnvironment(String name, Object value);

	List<Object> evaluate(String text, Environment env, RuntimeEnvironment renv, ILog log);

	ILog getLog();

}
