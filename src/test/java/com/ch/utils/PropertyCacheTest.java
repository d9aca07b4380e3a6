/*
 * Checks that PropertyReader loads the settings file once and that PropertyCache and
 * PropertyReader then answer lookups from it, naming any key they lack.
 */
package com.ch.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ch.service.exception.ServiceException;

import org.junit.Before;
import org.junit.Test;

public class PropertyCacheTest {
	private static final String CONFIG = "src/test/resources/channel.properties";

	@Before
	public void load() throws ServiceException {
		// Loads channel.properties, or leaves an already loaded file in place, so every test sees
		// report.dir.
		PropertyReader.getInstance(CONFIG);
	}

	@Test
	public void looksUpLoadedKeys() throws ServiceException {
		assertEquals("reports", PropertyCache.getProperty("report.dir"));
		assertEquals("reports", PropertyCache.getPropertyObject("report.dir"));
		assertEquals("reports", PropertyReader.getAllProperties().getProperty("report.dir"));
	}

	@Test
	public void missingKeysAreNamed() {
		// The message must contain the missing key.
		assertTrue(assertThrows(ServiceException.class, () -> PropertyCache.getProperty("absent.key")).getMessage().contains("absent.key"));
		assertTrue(assertThrows(ServiceException.class, () -> PropertyCache.getPropertyObject("absent.key")).getMessage().contains("absent.key"));
	}

	@Test
	public void keepsTheFirstFileLoaded() throws ServiceException {
		PropertyCache first = PropertyReader.getInstance(CONFIG);
		// A later call with another file returns the first instance, and the first file's values
		// stay.
		assertSame(first, PropertyReader.getInstance("src/test/resources/no-service-class.properties"));
		assertEquals("reports", PropertyCache.getProperty("report.dir"));
	}

}
