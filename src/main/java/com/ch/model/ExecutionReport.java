package com.ch.model;

/**
 * Report of one execution, exported by ExportService
 */
public class ExecutionReport extends BaseEntity {
}
