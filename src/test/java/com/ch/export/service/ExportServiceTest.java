/*
 * Checks which RecordingChannel method each ExportService call reaches, in what order, with what
 * argument, and how channel failures and bad class names come back. Each test reads the calls
 * logged in RecordingChannel's static lists, whose entries end with the report.dir value
 * "reports".
 */
package com.ch.export.service;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ch.model.ExecutionReport;
import com.ch.model.Report;
import com.ch.model.TestReport;
import com.ch.service.exception.ServiceException;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class ExportServiceTest {
	private static final String CONFIG = "src/test/resources/channel.properties";
	private ExportService service;

	@Before
	public void setUp() throws ServiceException {
		// The service is built before the lists are cleared, so the "new" its construction logs is
		// wiped.
		service = new ExportService(CONFIG);
		RecordingChannel.CALLS.clear();
		RecordingChannel.ARGUMENTS.clear();
		RecordingChannel.failure = null;
	}

	@Test
	public void createsTheChannelNamedInTheFile() throws ServiceException {
		// Only this second construction is left in CALLS, so exactly one "new" shows the named
		// class was instantiated.
		new ExportService(CONFIG);
		assertEquals(asList("new"), RecordingChannel.CALLS);
	}

	@Test
	public void exportRoutesTestReportsAndEverythingElse() throws ServiceException {
		TestReport test = new TestReport();
		ExecutionReport execution = new ExecutionReport();
		service.export(test);
		service.export(execution);
		// A null report is not a TestReport, so it takes the execution path, as the
		// ExecutionReport did.
		service.export(null);
		assertEquals(asList("exportTestReport reports", "exportExecutionReport reports", "exportExecutionReport reports"),
				RecordingChannel.CALLS);
		assertEquals(asList(test, execution, null), RecordingChannel.ARGUMENTS);
	}

	@Test
	public void channelFailuresComeBackWrapped() {
		RecordingChannel.failure = new ServiceException("channel down");
		// The cause must be the very exception the channel threw, so the service wraps it rather
		// than rethrowing it.
		assertSame(RecordingChannel.failure, assertThrows(ServiceException.class, () -> service.export(new TestReport())).getCause());
		assertSame(RecordingChannel.failure, assertThrows(ServiceException.class, () -> service.exportBatch(new Report())).getCause());
	}

	@Test
	public void unloadableOrForeignClassesAreRefused() {
		assertThrows(ServiceException.class, () -> service.initExportService("com.ch.NoSuchChannel"));
		// String loads but does not implement TestReportService, so it is refused too.
		assertThrows(ServiceException.class, () -> service.initExportService("java.lang.String"));
	}

	@Test
	public void batchExportsTestReportsBeforeTheExecutionReport() throws ServiceException {
		Report report = new Report();
		report.setExecutionReport(new ExecutionReport());
		report.setTestReports(Collections.singletonList(new TestReport()));
		service.exportBatch(report);
		assertEquals(asList("exportBatchTestReport reports", "exportBatchExecutionReport reports"), RecordingChannel.CALLS);
		// Both batch calls receive the whole Report, not its execution report or test list.
		assertEquals(asList(report, report), RecordingChannel.ARGUMENTS);
	}

	@Test
	public void batchWithoutTestReportsExportsOnlyTheExecutionReport() throws ServiceException {
		Report report = new Report();
		report.setExecutionReport(new ExecutionReport());
		service.exportBatch(report);
		// A null list and an empty list both skip exportBatchTestReport.
		report.setTestReports(Collections.emptyList());
		service.exportBatch(report);
		assertEquals(asList("exportBatchExecutionReport reports", "exportBatchExecutionReport reports"), RecordingChannel.CALLS);
	}

	@Test
	public void batchWithoutExecutionReportStillExportsBoth() throws ServiceException {
		// With no execution report set, the test batch call is made even though the test list is
		// null.
		service.exportBatch(new Report());
		assertEquals(asList("exportBatchTestReport reports", "exportBatchExecutionReport reports"), RecordingChannel.CALLS);
	}

	@Test
	public void nullServiceClassFallsBackToNoOps() throws ServiceException {
		// Without a class name the service gets a channel that does nothing, so no calls are
		// logged.
		service.initExportService(null);
		service.export(new TestReport());
		service.exportBatch(new Report());
		assertTrue(RecordingChannel.CALLS.isEmpty());
	}

}
