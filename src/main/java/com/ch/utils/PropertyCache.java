/*
 * Looks up keys in the table that PropertyReader.getInstance loads, and throws ServiceException
 * for an absent key instead of returning null. It depends on a successful load first, since until
 * then the shared table is null.
 */
package com.ch.utils;

import com.ch.service.exception.ServiceException;

public final class PropertyCache extends PropertyReader {

    public static String getProperty(String key) throws ServiceException {
        if (properties.containsKey(key)) {
            return properties.getProperty(key);
        } else {
            throw new ServiceException(" Property " + key + " not found");
        }
    }

    public static Object getPropertyObject(String key) throws ServiceException {
        if (properties.containsKey(key)) {
            return properties.getProperty(key);
        } else {
            throw new ServiceException(" Property " + key + " not found");
        }
    }

}
