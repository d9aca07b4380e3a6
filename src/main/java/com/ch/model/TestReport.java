package com.ch.model;

/**
 * Report of one test, exported by ExportService
 */
public class TestReport extends BaseEntity {
}
