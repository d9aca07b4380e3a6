package com.ch.export.service;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ch.service.exception.ServiceException;

import org.junit.Test;

/**
 * Apart from ExportServiceTest, since the file without SERVICE_CLASS stays loaded in this JVM.
 */
public class ExportServiceConfigTest {

	@Test
	public void unreadableFileOrMissingServiceClassIsRefused() {
		assertThrows(ServiceException.class, () -> new ExportService(null));
		ServiceException unreadable = assertThrows(ServiceException.class,
				() -> new ExportService("src/test/resources/absent.properties"));
		assertTrue(unreadable.getMessage().contains("absent.properties"));
		// The failed loads left nothing behind, so this file is read.
		ServiceException noClass = assertThrows(ServiceException.class,
				() -> new ExportService("src/test/resources/no-service-class.properties"));
		assertTrue(noClass.getMessage().contains("SERVICE_CLASS"));
	}

}
