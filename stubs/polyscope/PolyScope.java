/* PolyScope stand-in (the host program, not rebuilt): does PolyScope's part for SGrip2. It starts the robot controller
 * stand-in and an OSGi framework, calls the URCap's Activator, takes the two services from the service registry and
 * shows the installation node and one program node; Play prints the installation script and the node's script. */
package polyscope;

import com.ValteFen.SGrip2.impl.Activator;
import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ProgramNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeView;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeView;
import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PolyScope {
	public final RobotController controller;
	public final SystemAPI systemAPI = new SystemAPI(5);
	public final InstallationAPI installationAPI = new InstallationAPI();
	public final UserInterfaceAPI userInterfaceAPI = new UserInterfaceAPI();
	public final ProgramAPI programAPI;
	public final InstallationNodeContribution installationNode;
	public final ProgramNodeContribution programNode;
	public final SwingInstallationNodeView installationView;
	public final SwingProgramNodeView programView;
	public final JPanel installationPanel = new JPanel();
	public final JPanel programPanel = new JPanel();

	public PolyScope() throws Exception {
		controller = RobotController.start();
		Map<String, String> config = new HashMap<String, String>();
		config.put(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("felix").toString());
		config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(config);
		framework.start();
		BundleContext context = framework.getBundleContext();
		// The activator is called by hand with the framework's own bundle context, so the services
		// are registered under the system bundle and stop() is never called; PolyScope instead
		// installs the URCap as a bundle, and the framework calls start and stop.
		new Activator().start(context);

		SwingInstallationNodeService installationService = context.getService(context.getServiceReference(SwingInstallationNodeService.class));
		SwingProgramNodeService programService = context.getService(context.getServiceReference(SwingProgramNodeService.class));
		ViewAPIProvider viewAPIProvider = new ViewAPIProvider(systemAPI);

		installationView = installationService.createView(viewAPIProvider);
		installationNode = installationService.createInstallationNode(
				new InstallationAPIProvider(installationAPI, systemAPI, userInterfaceAPI), installationView, new DataModel());
		installationView.buildUI(installationPanel, installationNode);

		programAPI = new ProgramAPI(installationNode);
		programView = programService.createView(viewAPIProvider);
		programNode = programService.createNode(new ProgramAPIProvider(programAPI, userInterfaceAPI), programView, new DataModel());
		programView.buildUI(programPanel, () -> programNode);
	}

	public String play() {
		ScriptWriter writer = new ScriptWriter();
		installationNode.generateScript(writer);
		// Here an undefined node is only left out of the script, whereas PolyScope will not start
		// a program that holds an undefined node.
		if (programNode.isDefined()) {
			programNode.generateScript(writer);
		}
		return writer.getScript();
	}

	private void show() {
		final JTabbedPane tabs = new JTabbedPane();
		tabs.addTab("Installation", new JScrollPane(installationPanel));
		JPanel program = new JPanel(new BorderLayout());
		final JLabel title = new JLabel();
		new Timer(300, e -> title.setText(programNode.getTitle())).start();
		JButton playButton = new JButton("Play");
		playButton.addActionListener(e -> System.out.println(play()));
		JPanel top = new JPanel();
		top.add(title);
		top.add(playButton);
		program.add(top, BorderLayout.NORTH);
		program.add(new JScrollPane(programPanel), BorderLayout.CENTER);
		tabs.addTab("Program", program);
		tabs.addChangeListener(e -> {
			if (tabs.getSelectedIndex() == 0) {
				programNode.closeView();
				installationNode.openView();
			} else {
				installationNode.closeView();
				programNode.openView();
			}
		});
		installationNode.openView();

		JFrame frame = new JFrame("PolyScope stand-in: SGrip2");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(tabs);
		frame.setSize(1280, 800);
		frame.setVisible(true);
	}

	public static void main(String[] args) throws Exception {
		final PolyScope polyScope = new PolyScope();
		EventQueue.invokeLater(polyScope::show);
	}
}
