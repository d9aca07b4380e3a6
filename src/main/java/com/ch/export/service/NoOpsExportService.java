/*
 * Implements TestReportService with four methods that each only log an info message and ignore
 * their arguments, so reports are dropped without any error. ExportService installs it when
 * initExportService receives a null class name.
 */
package com.ch.export.service;

import com.ch.config.ConfigProperties;
import com.ch.model.BaseEntity;
import com.ch.model.Report;
import com.ch.service.TestReportService;
import com.ch.service.exception.ServiceException;

import java.util.logging.Logger;

/**
 * Default service will be loaded when export service configuration not found
 * @see TestReportService
 *
 */

public class NoOpsExportService implements TestReportService{
	private static final Logger LOGGER = Logger.getLogger(NoOpsExportService.class.getName());

	/**
	 * Neither the entity nor the config is read, so null arguments cause no failure.
	 */
	@Override
	public void exportExecutionReport(BaseEntity execution, ConfigProperties config) throws ServiceException {
		LOGGER.info("Default No Operation Export Service Configured. Reports will be not logged");

	}

	@Override
	public void exportTestReport(BaseEntity testCase, ConfigProperties config) throws ServiceException {
		LOGGER.info("Default No Operation Export Service Configured. Reports will be not logged");

	}
	/**
	 * Batch calls behave the same way; ExportService.exportBatch can reach the batch methods twice
	 * for one report and log two lines.
	 */
	@Override
	public void exportBatchExecutionReport(Report report,ConfigProperties config) throws ServiceException {
		LOGGER.info("Default No Operation Export Service Configured. Reports will be not logged");

	}
	@Override
	public void exportBatchTestReport(Report report,ConfigProperties config) throws ServiceException {
		LOGGER.info("Default No Operation Export Service Configured. Reports will be not logged");

	}

}
