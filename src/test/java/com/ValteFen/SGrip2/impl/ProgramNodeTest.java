/*
 * Checks the Schmalz program node. The tests cover the title and stored fields its view sets,
 * which gripper allows each function number, and the URScript it writes for each gripper and
 * function. They also cover its manual buttons acting on outputs through the installation and the
 * global variables it creates. host.play() returns the installation script followed by the node's
 * script, while script() returns only the node's part.
 */
package com.ValteFen.SGrip2.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;
import com.ur.urcap.api.domain.script.ScriptWriter;
import com.ur.urcap.api.domain.variable.Variable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.Test;

public class ProgramNodeTest extends HostFixture {

	/**
	 * Only the node's generateScript output, without the installation's rpc_factory line.
	 */
	private String script() {
		ScriptWriter writer = new ScriptWriter();
		node.generateScript(writer);
		return writer.getScript();
	}

	@Test
	public void playPrintsTheInstallationScriptThenTheNodeScript() {
		assertEquals("Schmalz_daemon = rpc_factory(\"xmlrpc\", \"http://127.0.0.1:39991/RPC2\")\n"
				+ "set_tool_digital_out(0, False)\n"
				+ "set_tool_digital_out(1, True)\n"
				+ "wait_threshold_s = 1.5\n"
				+ "current_time_cnt = 0.0\n"
				+ "while current_time_cnt<wait_threshold_s:\n"
				+ "  set_tool_digital_out(0, False)\n"
				+ "  set_tool_digital_out(1, True)\n"
				+ "  if get_tool_digital_in(1):\n"
				+ "    break\n"
				+ "  end\n"
				+ "  current_time_cnt = current_time_cnt+0.1\n"
				+ "  sleep(0.1)\n"
				+ "end\n", host.play());
	}

	@Test
	public void radioButtonsChooseTheFunctionAndTheTitleFollows() throws Exception {
		node.openView();
		assertEquals("Schmalz: Suction", node.getTitle());
		((JRadioButton) widget(programView, "radioRelease")).doClick();
		// Node number 2 is release, and the swivel title changes between 0° and 45° with the
		// turning check box.
		assertEquals(2, node.getNodeNumber());
		assertEquals("Schmalz: Release", node.getTitle());
		((JRadioButton) widget(programView, "radioTurning")).doClick();
		assertEquals("Schmalz: Swivel 0\u00b0", node.getTitle());
		((JCheckBox) widget(programView, "chbxTurning")).doClick();
		assertEquals("Schmalz: Swivel 45\u00b0", node.getTitle());

		((JRadioButton) widget(programView, "radioSuction")).doClick();
		((JCheckBox) widget(programView, "checkWaitForH2")).doClick();
		assertFalse(node.getChBxWaitForH2());
		// An accepted release time is stored as the text typed in.
		node.getKeyboardForInputReleaseTimeOut().enter("2.5", node.getCallbackForInputReleaseTimeOut());
		assertEquals("2.5", node.getTime_ReleaseON());
		// Entering 10 is refused, and the wait time-out keeps 1.5, the value that play writes as
		// wait_threshold_s.
		node.getKeyboardForInputSuction().enter("10", node.getCallbackForInputSuction(new JTextField()));
		assertEquals("out of range keeps the time-out", "1.5", node.getTime_WaitForH2());
		node.closeView();
	}

	@Test
	public void functionsAreDefinedOnlyForGrippersThatHaveThem() throws Exception {
		node.setNodeNumber(5);	// extend pins
		assertFalse(node.isDefined());
		selectGripper("SCG-HSS");
		assertTrue(node.isDefined());

		node.setNodeNumber(7);	// swivel: SBPG with the swivel option
		selectGripper("SBPG");
		assertFalse(node.isDefined());
		installation.setChbxConfig_SPGB_Turn45(true);
		assertTrue(node.isDefined());

		node.setNodeNumber(3);	// part present needs the VSI sensor on SBPG, never on SGM
		assertTrue(node.isDefined());
		installation.setChbxConfig_VSIav(false);
		assertFalse(node.isDefined());
		selectGripper("SGM");
		assertFalse(node.isDefined());
		node.setNodeNumber(8);	// check magnet: SGM with its sensor
		assertTrue(node.isDefined());
		selectGripper("FXCB");
		assertFalse(node.isDefined());
		node.setNodeNumber(1);
		assertTrue(node.isDefined());
	}

	@Test
	public void scriptsFollowGripperAndFunction() {
		selectGripper("SBPG");
		node.setNodeNumber(2);
		assertEquals("set_digital_out(0, False)\nsleep(0.5)\n", script());
		installation.setChbxConfig_RlsBlowOff(true);
		// Blow-off appends a 0.5 s pulse on output 1 after release.
		assertEquals("set_digital_out(0, False)\nset_digital_out(1, True)\nsleep(0.5)\nset_digital_out(1, False)\n", script());
		node.setNodeNumber(7);
		node.setChBxTurning(true);
		// Swivel to 45° sets output 3, clears output 4, and pauses 0.02 s.
		assertEquals("set_digital_out(3, True)\nset_digital_out(4, False)\nsleep(0.02)\n", script());

		selectGripper("SCG-HSS");
		node.setNodeNumber(5);
		// SCG-HSS pin extend unlocks on output 3, drives output 4 high for 0.5 s, then lets output
		// 4 fall.
		assertEquals("set_digital_out(3, False)\nsleep(0.02)\nset_digital_out(4, True)\nsleep(0.5)\n"
				+ "set_digital_out(4, False)\nsleep(0.02)\n", script());
		node.setNodeNumber(3);
		// Part present reads controller input 1 into the PartPresent variable.
		assertEquals("PartPresent = get_digital_in(1)\nsleep(0.02)\n", script());

		selectGripper("SGM");
		node.setNodeNumber(8);
		assertEquals("MagnetON = get_digital_in(1)\nsleep(0.02)\n", script());

		selectGripper("FXCB");
		node.setNodeNumber(1);
		node.setChBxWaitForH2(false);
		// Without the wait, FXCB suction only drives both tool outputs low and pauses 0.05 s.
		assertEquals("set_tool_digital_out(0, False)\nset_tool_digital_out(1, False)\nsleep(0.05)\n", script());
		node.setNodeNumber(2);
		// FXCB release raises both outputs for 0.5 s, then returns to off, with out0 low and out1
		// high.
		assertEquals("set_tool_digital_out(0, True)\nset_tool_digital_out(1, True)\nsleep(0.5)\n"
				+ "set_tool_digital_out(0, False)\nset_tool_digital_out(1, True)\nsleep(0.05)\n", script());
	}

	@Test
	public void manualButtonsOnTheNodeActThroughTheInstallation() {
		// btnSuction toggles: the first press gives output state 2 and tool_out[1] high, and the
		// second press drops it.
		programView.btnSuction.doClick();
		assertEquals(2, installation.getGripperOutputState());
		assertTrue(io("tool_out[1]").getValue());
		programView.btnSuction.doClick();
		assertFalse(io("tool_out[1]").getValue());

		selectGripper("SBPG");
		programView.btnSBPG_Turn.doClick();
		assertTrue(io("digital_out[3]").getValue());

		selectGripper("SCG-HSS");
		programView.btnSCGHSS_PinOUT.doClick();
		// The printed output is captured to show that locking writes output 4 low and then output
		// 3 high, once each. The finally block restores System.out even if the click throws.
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			programView.btnSCGHSS_PinLock.doClick();	// extended pins retract, then lock once
		} finally {
			System.setOut(out);
		}
		assertEquals("[PolyScope] digital_out[4] = false\n[PolyScope] digital_out[3] = true\n", printed.toString());
	}

	@Test
	public void partPresentAndMagnetOnVariablesAreCreatedOnce() {
		assertEquals(1, node.getGlobalVariableCalledPartPresentH2().size());
		assertEquals(1, node.getGlobalVariableMagneticForce().size());
		// A second node built on the same program API reuses the two existing globals, so the
		// count stays at 2.
		new SProgramNodeContribution(new ProgramAPIProvider(host.programAPI, host.userInterfaceAPI), programView, new DataModel());
		assertEquals(2, host.programAPI.getVariableModel().get(v -> v.getType() == Variable.Type.GLOBAL).size());
	}
}
