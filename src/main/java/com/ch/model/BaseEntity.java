package com.ch.model;

/**
 * Base class of the reports that ExportService exports
 */
public class BaseEntity {
}
