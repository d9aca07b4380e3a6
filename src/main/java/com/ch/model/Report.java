package com.ch.model;

import java.util.List;

/**
 * A batch of one execution report and its test reports, exported by ExportService.exportBatch
 */
public class Report {
	private ExecutionReport executionReport;
	private List<TestReport> testReports;

	public ExecutionReport getExecutionReport() {
		return executionReport;
	}

	public void setExecutionReport(ExecutionReport executionReport) {
		this.executionReport = executionReport;
	}

	public List<TestReport> getTestReports() {
		return testReports;
	}

	public void setTestReports(List<TestReport> testReports) {
		this.testReports = testReports;
	}

}
