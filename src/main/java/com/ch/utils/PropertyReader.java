/*
 * Loads a properties file once into a static table shared with the subclass PropertyCache, which
 * answers key lookups from it. getInstance is the only loader, and getAllProperties returns that
 * same table, which stays null until a load succeeds.
 */
package com.ch.utils;

import com.ch.service.exception.ServiceException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

public class PropertyReader {
	private static final Logger LOGGER = Logger.getLogger(PropertyReader.class.getName());

	private static PropertyCache instance;
	/**
	 * Static and protected so that PropertyCache's static methods read the same table.
	 */
	protected static Properties properties = null;

	private Properties loadProperties(String propFilePath) throws ServiceException  {
		Properties properties = null;
		// A null or empty path skips loading and returns null, which getInstance reports as a
		// missing configuration file.
		if (StringUtils.isNotEmpty(propFilePath)) {
			InputStream in = null;
			try {
				in = new FileInputStream(propFilePath);
				// No charset is given, so the platform default decodes the file.
				Reader inStream = new InputStreamReader(in);
				properties = new Properties();
				properties.load(inStream);
			} catch (IOException e) {
				LOGGER.log(Level.SEVERE,"Error while loading the file.");
				throw new ServiceException("Unable to read configuration file " + propFilePath, e);
			} finally {
				try {
					if (in != null) {
						in.close();
					}
				} catch (IOException e) {
					LOGGER.log(Level.WARNING, "Error while closing the file " + propFilePath);
				}
			}
		}
		return properties;
	} // loadProperties

	public static synchronized PropertyCache getInstance(String chConfigFile)
			throws ServiceException {
		// Only the first successful call loads a file, and later paths are ignored. If loading
		// throws or no path is given, instance stays null, so the next call tries again.
		if (instance == null) {
			synchronized (PropertyReader.class) {
				// Checked again under the class lock, which the synchronized static method already
				// holds.
				if (instance == null) {
					Properties props = new PropertyReader()
							.loadProperties(chConfigFile);
					if (props == null) {
						throw new ServiceException("No configuration file given");
					}
					instance = new PropertyCache();
					PropertyCache.properties = props;
				}
			}
		}

		return instance;
	}

	public static Properties getAllProperties() {
		// Returns the shared object itself, so changes made through it are seen by every
		// PropertyCache lookup.
		return PropertyCache.properties;
	}

}
