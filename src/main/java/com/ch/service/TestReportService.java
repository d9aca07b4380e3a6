package com.ch.service;

import com.ch.config.ConfigProperties;
import com.ch.model.BaseEntity;
import com.ch.model.Report;
import com.ch.service.exception.ServiceException;

/**
 * An export channel. ExportService creates the class named by SERVICE_CLASS, which needs a public
 * no-argument constructor, and hands every call the configured properties.
 */
public interface TestReportService {

	void exportExecutionReport(BaseEntity execution, ConfigProperties config) throws ServiceException;

	void exportTestReport(BaseEntity testCase, ConfigProperties config) throws ServiceException;

	void exportBatchExecutionReport(Report report, ConfigProperties config) throws ServiceException;

	void exportBatchTestReport(Report report, ConfigProperties config) throws ServiceException;

}
