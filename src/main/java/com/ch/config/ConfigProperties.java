package com.ch.config;

import java.util.Properties;

/**
 * Settings of the export service configuration file, handed to every export channel
 */
public class ConfigProperties {
	private final Properties properties;

	public ConfigProperties(Properties properties) {
		this.properties = properties;
	}

	/**
	 * @param key
	 * @return the value of key, or null when the file has no such key
	 */
	public String getProperty(String key) {
		return properties.getProperty(key);
	}

}
