package org.welmevex.library.example.service;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.oslo.ocl20.OclProcessor;
import org.oslo.ocl20.bridge4emf.EmfOclProcessorImpl;
import org.oslo.ocl20.semantics.bridge.Environment;
import org.oslo.ocl20.synthesis.RuntimeEnvironment;

public class OsloOCLEvaluator {

	/**
	 * There is one processor per evaluator, so registered models and analysed definitions build up
	 * across calls.
	 */
	private OclProcessor processor;

	public OsloOCLEvaluator() {
		this.processor = new EmfOclProcessorImpl(new ExceptionLog());
	}

	/**
	 * Evaluates OCL expression over given EObject
	 */
	public List<Object> evaluateExpression(EObject eobject, String expression) {
		// Types are resolved from the object's Java class, while the runtime environment binds
		// self to the instance itself.
		Environment env = processor.environment("self", eobject.getClass());
		RuntimeEnvironment renv = processor.runtimeEnvironment("self", eobject);
		System.out.println("\tExpression: " + expression + " (on: " + eobject
				+ ")");

		// Any exception is printed and rethrown, so the caller never receives null.
		try {
			return processor.evaluate(expression, env, renv,
					processor.getLog());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Registers and returns given EPackage (meta-model) with this evaluator.
	 */
	public EPackage addModel(EPackage model) {
		processor.addModel(model);
		// Returns the same package it was given.
		return model;
	}

	/**
	 * Analyses given OCL expression and creates it for later usages By
	 * analysing it, Operation is created which can be used within another OCL
	 * expressions.
	 */
	public void createOCLOperation(String def) {
		System.out.println("\tCreating OCL expression: " + def);
		processor.analyse(def);
	}

}
