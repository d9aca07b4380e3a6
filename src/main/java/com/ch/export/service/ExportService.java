/*
 * Loads a configuration file, instantiates the TestReportService class named by its SERVICE_CLASS
 * property, and forwards single or batch reports to it along with the loaded properties. The
 * constructor must run first: it fills the shared property table, reads the class name from it,
 * then builds properties from it. Each export call wraps any failure in a ServiceException with an
 * empty message and the original as its cause.
 */
package com.ch.export.service;

import com.ch.config.ConfigProperties;
import com.ch.model.BaseEntity;
import com.ch.model.ExecutionReport;
import com.ch.model.Report;
import com.ch.model.TestReport;
import com.ch.service.TestReportService;
import com.ch.service.exception.ServiceException;
import com.ch.utils.PropertyCache;
import com.ch.utils.PropertyReader;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Export Service to export test Report to diff channels
 */
public class ExportService {
	private static final Logger LOGGER = Logger.getLogger(ExportService.class.getName());
	/**
	 * Set once by initExportService, and every export path calls into it.
	 */
	private TestReportService detailService;
	private ConfigProperties properties = null;

	/**
	 * Constructor of Export Service
	 * @param serviceConfigPath
	 */
	public ExportService(String serviceConfigPath) throws ServiceException{

		// Must run before the lookup below, because PropertyCache reads the static table that this
		// call fills.
		initPropertyCache(serviceConfigPath);
		// If the SERVICE_CLASS key is missing this throws, so the constructor fails before it
		// reaches the no-op fallback.
		String serviceClass = PropertyCache.getProperty("SERVICE_CLASS");
		System.out.println("serviceClass " + serviceClass);
		initExportService(serviceClass);
		this.properties = new ConfigProperties(PropertyReader.getAllProperties());

	}

	/**
	 * export test report object
	 * @param baseEntity
	 * @throws ServiceException
	 */
	public void export(BaseEntity baseEntity) throws ServiceException{
		try{
			// Anything that is not a TestReport, including null, goes to exportExecutionReport.
			if (baseEntity instanceof TestReport){
				detailService.exportTestReport(baseEntity, properties);
			}else{
				detailService.exportExecutionReport(baseEntity, properties);
			}

		}catch(Exception ex){
			throw new ServiceException("", ex);
		}
	}

	public void exportBatch(Report report) throws ServiceException{
		try{
			// Only a non-null ExecutionReport with a null or empty test list takes the single
			// call; for example, an execution report plus two test reports exports the tests first
			// and then the execution report.
			if (report.getExecutionReport() instanceof ExecutionReport && CollectionUtils.isEmpty(report.getTestReports())){
				detailService.exportBatchExecutionReport(report, properties);
			}else {
				detailService.exportBatchTestReport(report, properties);
				detailService.exportBatchExecutionReport(report, properties);
			}
		}catch(Exception ex){
			throw new ServiceException("", ex);
		}

	}

	/**
	 * Initialize approperiate service class #detailService# based on service configuration mentioned
	 * in property file
	 * @param serviceClass
	 * @throws ServiceException
	 */
	public void initExportService(String serviceClass) throws ServiceException{
		if (serviceClass!= null){
			try{
				// The named class needs a public no-argument constructor and must implement
				// TestReportService; a failed cast is caught below like a failed load.
				detailService = (TestReportService)Class.forName(serviceClass).newInstance();
			}catch(Exception e){
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
				throw new ServiceException("Unable to initial Report Service with " + serviceClass);
			}
		}else{
			System.out.println("No Ops");
			detailService = new NoOpsExportService();

		}
	}

	/**
	 * Initialize Proeprty Cache to read Configurations
	 * @param filePath
	 * @throws ServiceException
	 */
	public void initPropertyCache(String filePath) throws ServiceException{
		System.out.println("initPropertyCache");
		// The returned instance is not kept; the call matters because it fills PropertyReader's
		// static properties.
		PropertyReader.getInstance(filePath);
	}


} // ExportService
