/*
 * Starts an embedded Felix framework once, starts the Activator in it and looks up the
 * LibraryService that this start is expected to register. Each test writes a library document to a
 * temporary XMI file, loads it through StartExample.load and asserts on the service's answers. The
 * static reference and service are shared by all tests. The path field remembers the last file
 * written, so a test can re-read it.
 */
package org.welmevex.library.example.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import library.Library;
import library.LibraryPackage;
import library.Writer;

import org.apache.felix.framework.Felix;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.ServiceReference;
import org.welmevex.host.StartExample;

public class LibraryServiceTest {

	/**
	 * Two writers: Ann holds one empty book element, so she has one book, and Bob has none.
	 */
	private static final String VALID = "<writers name=\"Ann\"><books/></writers><writers name=\"Bob\"/>";

	private static ServiceReference<LibraryService> reference;

	private static LibraryService service;

	/**
	 * JUnit makes a new instance for each test, so this is the file last written by load within
	 * the current test.
	 */
	private String path;

	@BeforeClass
	public static void start() throws Exception {
		Felix framework = new Felix(null);
		framework.start();
		new Activator().start(framework.getBundleContext());
		reference = framework.getBundleContext().getServiceReference(LibraryService.class);
		service = framework.getBundleContext().getService(reference);
	}

	/**
	 * Wraps the writer elements in a Library root in the package namespace so the XMI load can
	 * resolve the registered package; the file is deleted when the JVM exits.
	 */
	private Library load(String writers) throws Exception {
		File file = File.createTempFile("library", ".xmi");
		file.deleteOnExit();
		path = file.getPath();
		Files.writeString(file.toPath(), "<library:Library xmlns:library=\"" + LibraryPackage.eNS_URI + "\">" + writers + "</library:Library>");
		return StartExample.load(path);
	}

	/**
	 * Sorted so the assertions do not depend on the order the service returns writers in.
	 */
	private static List<String> names(List<Writer> writers) {
		return writers.stream().map(Writer::getName).sorted().toList();
	}

	@Test
	public void startRegistersTheServiceWithItsOptions() {
		// These properties come from the configuration set when the Activator started.
		assertEquals("http://localhost:9999/libraryservice", reference.getProperty("serviceAddress"));
		assertEquals("WelmeVex library demo service", reference.getProperty("serviceName"));
	}

	@Test
	public void getWritersAnswersEveryWriter() throws Exception {
		assertEquals(List.of("Ann", "Bob"), names(service.getWriters(load(VALID))));
	}

	@Test
	public void getLooseWritersAnswersWritersWithNoBooksOnEveryCall() throws Exception {
		Library library = load(VALID);
		// Called twice on the same library to show that a second call gives the same answer.
		assertEquals(List.of("Bob"), names(service.getLooseWriters(library)));
		assertEquals(List.of("Bob"), names(service.getLooseWriters(library)));
	}

	@Test
	public void isLibraryModelValidNeedsOneToThreeWritersWithNames() throws Exception {
		String third = "<writers name=\"Cid\"/>";
		// Cases in order: Ann, Bob and Cid is valid; no writers is not; Ann, Bob, Cid and Cid
		// (four) is not; Ann, Bob and an empty name is not.
		assertEquals(List.of(true, false, false, false), List.of(service.isLibraryModelValid(load(VALID + third)), service.isLibraryModelValid(load("")),
				service.isLibraryModelValid(load(VALID + third + third)), service.isLibraryModelValid(load(VALID + "<writers name=\"\"/>"))));
	}

	@Test
	public void addWriterChecksTheModelIn() throws Exception {
		service.addWriter(load(VALID), "Cid");
		// Re-reading the same file shows that the added writer was saved back to it.
		assertEquals(List.of("Ann", "Bob", "Cid"), names(StartExample.load(path).getWriters()));
	}

	@Test
	public void failingOclIsReported() throws Exception {
		OsloOCLEvaluator evaluator = new OsloOCLEvaluator();
		evaluator.addModel(LibraryPackage.eINSTANCE);
		// Both calls name shelves, a feature Library lacks, and are expected to raise
		// RuntimeException, once as an invariant and once as an operation definition.
		assertThrows(RuntimeException.class, () -> evaluator.evaluateExpression(load(VALID), "context Library inv: self.shelves"));
		assertThrows(RuntimeException.class, () -> evaluator.createOCLOperation("context Library def: shelves() : Integer = self.shelves"));
	}

}
