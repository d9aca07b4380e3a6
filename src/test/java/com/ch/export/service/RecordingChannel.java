/*
 * Serves as the export channel in the ExportService tests: ExportService creates it through its
 * public no-argument constructor, and each interface method logs its name and argument through
 * record.
 */
package com.ch.export.service;

import com.ch.config.ConfigProperties;
import com.ch.model.BaseEntity;
import com.ch.model.Report;
import com.ch.service.TestReportService;
import com.ch.service.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;

/**
 * Test channel: records each call with the report.dir setting it was handed, and the argument.
 * Throws failure instead when a test sets it.
 */
public class RecordingChannel implements TestReportService {
	/**
	 * Static because ExportService creates the instance itself, so tests reach the log through the
	 * class and must clear it before each test.
	 */
	static final List<String> CALLS = new ArrayList<>();
	static final List<Object> ARGUMENTS = new ArrayList<>();
	static ServiceException failure;

	public RecordingChannel() {
		CALLS.add("new");
	}

	private void record(String call, Object argument, ConfigProperties config) throws ServiceException {
		// Checked first, so a failing call logs nothing.
		if (failure != null) {
			throw failure;
		}
		// Appending report.dir shows that the configured properties reached the channel.
		CALLS.add(call + " " + config.getProperty("report.dir"));
		ARGUMENTS.add(argument);
	}

	@Override
	public void exportExecutionReport(BaseEntity execution, ConfigProperties config) throws ServiceException {
		record("exportExecutionReport", execution, config);
	}

	@Override
	public void exportTestReport(BaseEntity testCase, ConfigProperties config) throws ServiceException {
		record("exportTestReport", testCase, config);
	}

	@Override
	public void exportBatchExecutionReport(Report report, ConfigProperties config) throws ServiceException {
		record("exportBatchExecutionReport", report, config);
	}

	@Override
	public void exportBatchTestReport(Report report, ConfigProperties config) throws ServiceException {
		record("exportBatchTestReport", report, config);
	}

}
