package com.ch.service.exception;

/**
 * Checked exception thrown by the export services and the property lookups
 */
public class ServiceException extends Exception {

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(String message, Throwable cause) {
		super(message, cause);
	}

}
