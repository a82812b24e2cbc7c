/*
 * Declares the library operations as a JAX-WS web service: adding a named writer, listing all
 * writers or loose ones, and checking the model.
 */
package org.welmevex.library.example.service;

import java.util.List;

import javax.jws.WebService;

import library.Library;
import library.Writer;

@WebService
public interface LibraryService {

	void addWriter(Library library, String name);

	List<Writer> getLooseWriters(Library library);

	List<Writer> getWriters(Library library);

	boolean isLibraryModelValid(Library library);

}
