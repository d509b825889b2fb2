/*
 * Drives the installation node through its view's buttons, combo boxes and check boxes and through
 * its test methods. It then reads back the tool and controller digital outputs, the stored
 * settings and the scripts the controller received. Each test starts from a newly started host, so
 * outputs seen before any selection are the node's defaults. Several tests reach private widgets
 * by field name through widget, so renaming a view field breaks them. Indicator checks poll with
 * await because the indicator may change some time after the input does.
 */
package com.ValteFen.SGrip2.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ur.urcap.api.domain.resource.tooliointerface.StandardDigitalOutputModeConfig.OutputMode;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterfaceController;
import com.ur.urcap.api.domain.script.ScriptWriter;

import java.awt.Component;
import java.lang.reflect.Method;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class InstallationNodeTest extends HostFixture {

	/**
	 * The chosen gripper decides the tool output mode: RECB gives sourcing PNP with analog inputs,
	 * and FXCB gives sinking NPN.
	 */
	@Test
	public void choosingAGripperStoresItShowsItsTabsAndAppliesItsToolOutputMode() {
		ToolIOInterfaceController toolIO = host.installationAPI.getControllableResourceModel().getToolIOInterface();
		selectGripper("RECB");
		assertEquals("RECB", installation.getSelectGripper());
		assertTrue(installationView.TabbedMenuPaneRECB.isVisible());
		assertFalse(installationView.TabbedMenuPaneECBPi.isVisible());
		assertEquals(OutputMode.SOURCING_PNP, toolIO.getDigitalOutputMode());
		assertTrue(toolIO.isAnalogInputs());

		selectGripper("FXCB");
		assertEquals(OutputMode.SINKING_NPN, toolIO.getDigitalOutputMode());
		assertTrue(installationView.TabbedMenuPaneFXCB.isVisible());
	}

	@Test
	public void manualButtonsSetTheToolOutputsAndTheFirstPressSwitchesOn24Volt() throws Exception {
		installationView.btnSuction.doClick();
		assertFalse(io("tool_out[0]").getValue());
		assertTrue(io("tool_out[1]").getValue());
		assertEquals("sec secondaryProgram():\n set_tool_voltage(24)\nend\n", nextScript());

		installationView.btnRelease.doClick();
		assertTrue(io("tool_out[0]").getValue());
		assertFalse(io("tool_out[1]").getValue());
		installationView.btnRelease.doClick();	// pressed again: off
		assertFalse(io("tool_out[0]").getValue());
		assertFalse(io("tool_out[1]").getValue());
		// nextScript waits its full 3 s before it gives null, so this assertion adds that delay to
		// every run.
		assertNull("24 V is sent once", nextScript());
	}

	@Test
	public void toolOutputsFollowEachGrippersWiring() {
		selectGripper("FXCB");	// off holds the part free: out1 high
		assertFalse(io("tool_out[0]").getValue());
		assertTrue(io("tool_out[1]").getValue());
		// For FXCB, grip only drops out1, because out0 is already low from off. Release then
		// raises both outputs.
		installation.testGrip();
		assertFalse(io("tool_out[1]").getValue());
		installation.testRelease();
		assertTrue(io("tool_out[0]").getValue());
		assertTrue(io("tool_out[1]").getValue());

		selectGripper("RECB");
		installation.testRelease();	// without blow-off both stay low
		assertFalse(io("tool_out[0]").getValue());
		// Blow-off is a stored installation option, so the next release drives out0 high while
		// out1 stays low.
		installation.setChbxConfig_RlsBlowOff(true);
		installation.testRelease();
		assertTrue(io("tool_out[0]").getValue());
		assertFalse(io("tool_out[1]").getValue());
	}

	@Test
	public void controllerOutputGrippersUseTheirSuctionAndReleaseOutputs() {
		selectGripper("SGM");
		installation.testGrip();
		assertTrue(io("digital_out[0]").getValue());
		assertFalse(io("digital_out[1]").getValue());
		installation.testRelease();
		assertFalse(io("digital_out[0]").getValue());
		assertTrue(io("digital_out[1]").getValue());

		selectGripper("SBPG");
		// With blow-off set, SBPG's release output stays high after testRelease and is cleared
		// only by the later off.
		installation.setChbxConfig_RlsBlowOff(true);
		installation.testRelease();
		assertTrue(io("digital_out[1]").getValue());
		installation.testOff();	// blow-off ends with off
		assertFalse(io("digital_out[1]").getValue());
	}

	@Test
	public void swivelAndPinButtonsSetTheirDigitalOutputs() {
		selectGripper("SBPG");
		installationView.btnSBPG_Turn.doClick();
		assertTrue(io("digital_out[3]").getValue());
		assertFalse(io("digital_out[4]").getValue());
		installationView.btnSBPG_Turn.doClick();
		assertFalse(io("digital_out[3]").getValue());
		assertTrue(io("digital_out[4]").getValue());

		selectGripper("SCG-HSS");
		installationView.btnSCGHSS_PinOUT.doClick();
		assertTrue(io("digital_out[4]").getValue());
		installationView.btnSCGHSS_PinLock.doClick();	// locking retracts the pins first
		assertFalse(io("digital_out[4]").getValue());
		assertTrue(io("digital_out[3]").getValue());
		installationView.btnSCGHSS_PinOUT.doClick();	// extending unlocks first
		assertFalse(io("digital_out[3]").getValue());
		assertTrue(io("digital_out[4]").getValue());
	}

	@Test
	public void ioComboBoxesChooseTheOutputThatSuctionDrives() throws Exception {
		selectGripper("SLG");
		JComboBox<Integer> suction = widget(installationView, "ioComboBox_DO_Suction_SLG");
		suction.setSelectedItem(5);
		assertEquals(Integer.valueOf(5), installation.getOutput_Suction());
		installationView.btnSuction.doClick();
		assertTrue(io("digital_out[5]").getValue());
		assertFalse(io("digital_out[0]").getValue());

		selectGripper("SGM");	// each gripper keeps its own assignment
		assertEquals(Integer.valueOf(0), installation.getOutput_Suction());
	}

	@Test
	public void optionCheckBoxesStoreTheirChoiceAndShowTheirParts() throws Exception {
		selectGripper("SLG");
		JCheckBox vsi = widget(installationView, "chbxConfig_VSI_SLG");
		// VSI starts ticked for SLG, so one click clears it and also hides the row for choosing
		// the VSI input.
		vsi.doClick();
		assertFalse(installation.getChbxConfig_VSIav());
		assertFalse(((Box) widget(installationView, "boxHorVSI_cmb_SLG")).isVisible());

		selectGripper("SBPG");
		((JCheckBox) widget(installationView, "chbxConfig_RlsBlowOff_SBPG")).doClick();
		assertTrue(installation.getChbxConfig_RlsBlowOff());
		((JCheckBox) widget(installationView, "chbxConfig_TURN_SBPG")).doClick();
		assertTrue(installation.getChbxConfig_SPGB_Turn45());

		selectGripper("ECBPi");
		((JCheckBox) widget(installationView, "chbxECBPi_MATCH")).doClick();
		assertTrue(installation.getECBPiChckBoxFreedrv());
		assertFalse(installation.getECBPMChckBoxFreedrv());
		assertTrue(((Box) widget(installationView, "boxECBPi_FreedrvBtn")).isVisible());

		// A second view built over the same contribution shows that buildUI loads each stored
		// setting back into its own check box.
		SInstallationNodeView reopened = new SInstallationNodeView(new Style(), 5);
		reopened.buildUI(new JPanel(), installation);
		assertTrue(((JCheckBox) widget(reopened, "chbxECBPi_MATCH")).isSelected());
		assertFalse("ECBPM shows its own MATCH setting", ((JCheckBox) widget(reopened, "chbxECBPM_MATCH")).isSelected());
	}

	@Test
	public void partPresentIndicatorFollowsToolInputOrTheVsiInput() throws Exception {
		installation.openView();
		final JLabel present = widget(installationView, "jBtnPartPresentICON_Present");
		io("tool_in[1]").setValue(true);
		await(() -> present.isVisible());
		assertTrue(present.isVisible());

		selectGripper("SLG");	// VSI sensor on a controller input
		((JComboBox<?>) widget(installationView, "ioComboBox_DI_PartPresent_SLG")).setSelectedItem(6);
		await(() -> !present.isVisible());
		assertFalse(present.isVisible());
		io("digital_in[6]").setValue(true);
		await(() -> present.isVisible());
		assertTrue(present.isVisible());
		installation.closeView();
	}

	@Test
	public void helpPicturesStepThroughWithNext() throws Exception {
		// createPopupPanelH2 is private, so reflection calls it with three image paths.
		Method popup = SInstallationNodeView.class.getDeclaredMethod("createPopupPanelH2", String.class, String.class, String.class);
		popup.setAccessible(true);
		Box pictures = (Box) ((Box) popup.invoke(installationView,
				"/img/ECBPi_SP2_320x240.png", "/img/ECBPi_SP2_2_320x240.png", "/img/ECBPi_SP2_3_320x240.png")).getComponent(0);
		// Component 3 of the picture box holds the navigation, and its second component is the
		// Next button.
		Box next = (Box) pictures.getComponent(3);
		JButton nextButton = (JButton) next.getComponent(1);
		// Four clicks over three pictures test the wrap-around. On pass 3, shown % 3 is 0, so the
		// first picture shows again. Each icon must be 320 by 240.
		for (int shown = 0; shown < 4; shown++) {
			for (int i = 0; i < 3; i++) {
				Component picture = pictures.getComponent(i);
				assertEquals(i == shown % 3, picture.isVisible());
				Icon icon = ((JLabel) ((Box) picture).getComponent(0)).getIcon();
				assertEquals(320, icon.getIconWidth());
				assertEquals(240, icon.getIconHeight());
			}
			nextButton.doClick();
		}
	}

	@Test
	public void installationScriptAssignsTheRpcFactoryAndResetsTheGripper() {
		// testGrip changes the gripper output state, and generating the installation script puts
		// it back to 1. The script itself holds only the XML-RPC factory line.
		installation.testGrip();
		ScriptWriter writer = new ScriptWriter();
		installation.generateScript(writer);
		assertEquals("Schmalz_daemon = rpc_factory(\"xmlrpc\", \"http://127.0.0.1:39991/RPC2\")\n", writer.getScript());
		assertEquals(1, installation.getGripperOutputState());

		installation.setSelectedGripper("ECBPMi Plus");	// no device query: reported as not connected
		writer = new ScriptWriter();
		installation.generateScript(writer);
		assertTrue(writer.getScript().startsWith("popup(\"ECBPMi Plus is not connected."));
	}

	@Test
	public void ecbpmiRequestsWithoutAnAnswerFailAsReadErrors() {
		installation.getParameter();	// service view: operating time, then cycle counter
		installation.getParameter();
		assertTrue(installation.ECBPMi_bErrConnect);
		installation.getSet_ProcessData();
		assertFalse("factory reset not written", installation.writeParameter());
	}
}
