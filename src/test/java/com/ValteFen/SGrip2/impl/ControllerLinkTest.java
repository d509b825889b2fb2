/*
 * Checks two links to the robot controller. Tool input 0 starts freedrive with one script and ends
 * it with another while the installation view is open. getRobotRealtimeData picks up robot mode
 * and program state again on each readNow call.
 */
package com.ValteFen.SGrip2.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ControllerLinkTest extends HostFixture {

	@Test
	public void matchFreedriveFollowsToolInputZero() throws Exception {
		installation.openView();
		// what the freedrive button does, without its caution pop-up
		installation.bFreedrvFctAvailable = true;
		installationView.bBtnFreedrive_enabled = true;

		// Each edge of the input sends exactly one script: the rising edge defines and starts
		// Freedrive, and the falling edge only ends it.
		io("tool_in[0]").setValue(true);
		assertTrue(nextScript().startsWith("def Freedrive():\n freedrive_mode()"));
		io("tool_in[0]").setValue(false);
		assertEquals("end_freedrive_mode()\n", nextScript());
		installation.closeView();
	}

	@Test
	public void readNowTakesRobotModeAndProgramStateFromTheStatePacket() {
		getRobotRealtimeData data = new getRobotRealtimeData();
		// Only program state is set before the first read; robot mode 7 is what the controller
		// reports when nothing has set it.
		host.controller.programState = 2;
		data.readNow();
		assertEquals(7, data.getRobotMode());
		assertEquals(2, data.getPrgrRunState());
		host.controller.robotMode = 3;
		data.readNow();
		assertEquals(3, data.getRobotMode());
		host.controller.robotMode = 7;
		host.controller.programState = 1;
	}
}
