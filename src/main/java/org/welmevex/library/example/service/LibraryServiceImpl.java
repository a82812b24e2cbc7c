/*
 * Implements the library web service over an EMF Library model. addWriter changes the model and
 * checks its resource into the repository. The query and validation methods evaluate OCL through
 * one shared OsloOCLEvaluator, registering the library's EPackage first. Each evaluation returns a
 * list whose first element holds the value.
 */
package org.welmevex.library.example.service;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.jws.WebService;

import library.Library;
import library.LibraryFactory;
import library.Writer;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.welmevex.core.lib.WelmeVexCoreLib;
import org.welmevex.dosgi.repository.descriptor.ConstraintViolationException;
import org.welmevex.dosgi.repository.descriptor.InvalidValueException;
import org.welmevex.dosgi.repository.descriptor.LockedException;
import org.welmevex.dosgi.repository.descriptor.NonExistingResourceException;
import org.welmevex.dosgi.repository.descriptor.Property;
import org.welmevex.dosgi.repository.descriptor.RepositoryAuthentificationException;
import org.welmevex.dosgi.repository.descriptor.Session;
import org.welmevex.dosgi.repository.descriptor.UnresolvedReferencesException;

@WebService(endpointInterface = "org.welmevex.library.example.service.LibraryService")
public class LibraryServiceImpl implements LibraryService {

	/**
	 * One evaluator is reused across calls, and addModel and createOCLOperation are called on it
	 * again on every query.
	 */
	private final OsloOCLEvaluator evaluator = new OsloOCLEvaluator();
	
	/**
	 * Definitions that initializeOCLProcessor analyses. The second selects writers whose books
	 * collection is empty.
	 */
	private static final String[] OCL_EXPRESSIONS = {
		"context Library def: getWriters() : Set(Writer) = self.writers",
		"context Library def: getLooseWriters() : Set(Writer) = self.writers->select(w:Writer | w.books->isEmpty())"
	};

	public void addWriter(Library library, String name) {
		
		final Writer writer = LibraryFactory.eINSTANCE.createWriter();
		writer.setName(name);
		// The writer joins the in-memory model before check-in, so the library must belong to a
		// Resource for res.getURI() to work.
		library.getWriters().add(writer);
		
		Resource res = library.eResource();
		try {
			
			// Every checked repository failure is rethrown as a RuntimeException, and the added
			// writer is not removed from the model when check-in fails.
			WelmeVexCoreLib.getRepositoryHelper().checkInModel(getSession(), res, res.getURI(), Collections.EMPTY_MAP, "Library service commit");
			
		} catch (RepositoryAuthentificationException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (NonExistingResourceException e) {
			throw new RuntimeException(e);
		} catch (InvalidValueException e) {
			throw new RuntimeException(e);
		} catch (ConstraintViolationException e) {
			throw new RuntimeException(e);
		} catch (LockedException e) {
			throw new RuntimeException(e);
		} catch (UnresolvedReferencesException e) {
			throw new RuntimeException(e);
		}
		
	}

	public List<Writer> getLooseWriters(Library library) {
		evaluator.addModel(library.eClass().getEPackage());
		// Must come after addModel and before evaluation, because the query calls the
		// getLooseWriters operation defined here.
		initializeOCLProcessor();
		List<Object> results = evaluator.evaluateExpression(library, "context Library inv: self.getLooseWriters()");
		return toWriterList(results);
	}

	public List<Writer> getWriters(Library library) {
		evaluator.addModel(library.eClass().getEPackage());
		initializeOCLProcessor();
		List<Object> results = evaluator.evaluateExpression(library, "context Library inv: self.getWriters()");
		return toWriterList(results);
	}

	public boolean isLibraryModelValid(Library library) {
		
		evaluator.addModel(library.eClass().getEPackage());

		boolean valid = true;
		// Each invariant yields a one-element list holding a Boolean. All three checks run even
		// after one fails, so every problem is printed. For example, five writers with one unnamed
		// prints the size and empty-name messages and returns false.
		List<Object> noWritersResults = evaluator.evaluateExpression(library, "context Library inv: self.writers->notEmpty()");
		if(!(Boolean) noWritersResults.get(0)) {
			System.out.println("Model is invalid: no writers");
			valid = false;
		}

		List<Object> tooManyResults = evaluator.evaluateExpression(library, "context Library inv: self.writers->size() < 4");
		if(!(Boolean) tooManyResults.get(0)) {
			System.out.println("Model is invalid: more than 3 writers");
			valid = false;
		}
		
		List<Object> emptyNameResults = evaluator.evaluateExpression(library, "context Library inv: self.writers->select(w:Writer | w.name.size() = 0)->isEmpty()");
		if(!(Boolean) emptyNameResults.get(0)) {
			System.out.println("Model is invalid: empty writer name detected");
			valid = false;
		}
		
		return valid;
	}

	
	/**
	 * Helper private methods
	 */
	
	/**
	 * Creates OCL expressions needed in this service
	 */
	private void initializeOCLProcessor() {
		for(String oclExpression : OCL_EXPRESSIONS) {
			evaluator.createOCLOperation(oclExpression);
		}
	}
	
	/**
	 * Creates and returns fake Session
	 */
	private Session getSession() {
		// Each call builds a new session with a fresh UUID id plus username and password
		// properties for the check-in.
		final Session session = new Session();
		session.setId(EcoreUtil.generateUUID());
		Property propertyUserName = new Property();
		propertyUserName.setKey("username");
		propertyUserName.setValue("Admin");
		Property propertyPassword = new Property();
		propertyPassword.setKey("password");
		propertyPassword.setValue("<PASSWORD>");
		session.getProperties().add(propertyUserName);
		session.getProperties().add(propertyPassword);
		return session;
	}
	
	/**
	 * For each value in the given list (which has to be a list of list of writers),
	 * supplies it to writers list.
	 */
	private static List<Writer> toWriterList(List<Object> list) {
		final List<Writer> writers = new ArrayList<Writer>();
		// Assumes the first result element is itself a list of Writer objects; any other shape
		// fails with ClassCastException.
		@SuppressWarnings("unchecked")
		final List<Object> subList = (List<Object>) list.get(0);
		
		for(Object obj : subList) {
			writers.add((Writer) obj);
		}
		return writers;
	}

}
