import com.ch.export.service.ExportService;
import com.ch.model.ExecutionReport;
import com.ch.model.Report;
import com.ch.model.TestReport;

import java.util.Collections;

/**
 * Exports one report of each kind through the channel named in example/example.properties.
 * Run it from the project root, as README.md shows.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		ExportService service = new ExportService("example/example.properties");
		service.export(new TestReport());
		System.out.println("Exported a test report");
		service.export(new ExecutionReport());
		System.out.println("Exported an execution report");
		Report report = new Report();
		report.setExecutionReport(new ExecutionReport());
		report.setTestReports(Collections.singletonList(new TestReport()));
		service.exportBatch(report);
		System.out.println("Exported a batch of one test report and its execution report");
	}

}
