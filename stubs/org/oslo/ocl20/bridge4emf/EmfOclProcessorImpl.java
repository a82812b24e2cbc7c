// Stand-in for the OSLO OCL processor on EMF: hands on to classic Eclipse OCL, failures to the log.
package org.oslo.ocl20.bridge4emf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.ocl.OCLInput;
import org.eclipse.ocl.ParserException;
import org.eclipse.ocl.ecore.Constraint;
import org.eclipse.ocl.ecore.EcoreEnvironmentFactory;
import org.eclipse.ocl.ecore.OCL;
import org.oslo.ocl20.OclProcessor;
import org.oslo.ocl20.semantics.bridge.Environment;
import org.oslo.ocl20.synthesis.RuntimeEnvironment;

import uk.ac.kent.cs.kmf.util.ILog;

public class EmfOclProcessorImpl implements OclProcessor {

	private final ILog log;

	private OCL ocl;

	/** Each definition text's constraints, undefined when it is analysed again. */
	private final Map<String, List<Constraint>> definitions = new HashMap<>();

	public EmfOclProcessorImpl(ILog log) {
		this.log = log;
	}

	public void addModel(EPackage model) {
		EPackage.Registry.INSTANCE.put(model.getNsURI(), model);
		if (ocl == null) {
			// Texts name the first model's classifiers unqualified.
			EcoreEnvironmentFactory factory = EcoreEnvironmentFactory.INSTANCE;
			ocl = OCL.newInstance(factory.createPackageContext(factory.createEnvironment(), List.of(model.getName())));
		}
	}

	public void analyse(String text) {
		// A definition's constraint lies in an annotation of the feature that it defined.
		definitions.getOrDefault(text, List.of()).forEach(constraint -> ocl.getEnvironment().undefine(constraint.eContainer().eContainer()));
		definitions.put(text, parse(text, log));
	}

	public Environment environment(String name, Class<?> type) {
		return new Environment(name, type);
	}

	public RuntimeEnvironment runtimeEnvironment(String name, Object value) {
		return new RuntimeEnvironment(name, value);
	}

	public List<Object> evaluate(String text, Environment env, RuntimeEnvironment renv, ILog log) {
		List<Object> results = new ArrayList<>();
		for (Constraint constraint : parse(text, log)) {
			Object result = ocl.createQuery(constraint).evaluate(renv.value());
			if (ocl.isInvalid(result)) {
				log.reportError("Invalid result of " + text);
			}
			results.add(result instanceof Collection<?> collection ? new ArrayList<>(collection) : result);
		}
		return results;
	}

	public ILog getLog() {
		return log;
	}

	private List<Constraint> parse(String text, ILog log) {
		try {
			List<Constraint> constraints = ocl.parse(new OCLInput(text));
			ocl.getConstraints().clear();
			return constraints;
		} catch (ParserException e) {
			log.reportError(e.getMessage(), e);
			return List.of();
		}
	}

}
