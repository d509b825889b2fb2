/*
 * Checks the TCP keypad path of the installation node. A value inside the range updates the text
 * field and the Schmalz_TCP entry, while a refused value changes neither. Unticking overwrite
 * removes the entry. Each gripper keeps its own TCP values.
 */
package com.ValteFen.SGrip2.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ur.urcap.api.domain.tcp.TCPContributionModel;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputCallback;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardNumberInput;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.Test;

public class TcpTest extends HostFixture {

	@Test
	public void keypadValueWithinRangeUpdatesSchmalzTcpAndUntickingOverwriteRemovesIt() throws Exception {
		TCPContributionModel tcps = host.installationAPI.getTCPContributionModel();
		assertNull("not overwritten by default", tcps.getTCP("Schmalz_TCP"));

		// the TCP x field's mouse listener: keypad plus callback
		JTextField x = widget(installationView, "txtTCP_X_ECBPi");
		KeyboardNumberInput<Double> keypad = installation.getKeyboardInputTCPx();
		KeyboardInputCallback<Double> callback = installation.getCallbackForInputTCPx(x);
		// 600 is refused: enter returns a non-null result and no TCP appears. 120 is accepted,
		// returns null, and becomes x of the pose in millimetres.
		assertNotNull(keypad.enter("600", callback));
		assertNull(tcps.getTCP("Schmalz_TCP"));
		assertNull(keypad.enter("120", callback));
		assertEquals("120.0", x.getText());
		assertEquals("p[120.0, 0.0, 0.0, 0.0, 0.0, 0.0] MM RAD", tcps.getTCP("Schmalz_TCP").getPose().toString());

		// An Rz of 3.2 is refused in the same way.
		assertNotNull(installation.getKeyboardInputTCPRz().enter("3.2", installation.getCallbackForInputTCPrz(x)));

		installation.setChBx_OverwriteTCP(true);	// ticked, as after the box's notice
		JCheckBox overwrite = widget(installationView, "chbxConfig_OvrwrtTCP_ECBPi");
		// setSelected first, so that doClick unticks the box and runs its listener, which removes
		// the TCP.
		overwrite.setSelected(true);
		overwrite.doClick();
		assertNull(tcps.getTCP("Schmalz_TCP"));
	}

	@Test
	public void eachGripperKeepsItsOwnTcpValues() {
		// The callback's onOk runs directly. The default gripper is ECBPi, since its 120 comes
		// back when ECBPi is selected again, while SGM shows x 0.0 and z 83.0.
		installation.getCallbackForInputTCPx(new JTextField()).onOk(120.0);
		selectGripper("SGM");
		assertEquals("0.0", installation.getMODEL_ConfigTCPx(false));
		assertEquals("83.0", installation.getMODEL_ConfigTCPz(false));
		selectGripper("ECBPi");
		assertEquals("120.0", installation.getMODEL_ConfigTCPx(false));
	}
}
