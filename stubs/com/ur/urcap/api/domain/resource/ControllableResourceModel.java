/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; grants tool I/O control when asked, as the user does on PolyScope's Tool I/O screen. */
package com.ur.urcap.api.domain.resource;

import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterfaceControllable;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterfaceController;

public class ControllableResourceModel {
	private final ToolIOInterfaceController toolIOInterface = new ToolIOInterfaceController();

	public void requestControl(ToolIOInterfaceControllable controllable) {
		controllable.onControlGranted(toolIOInterface);
		System.out.println("[PolyScope] Tool I/O: " + toolIOInterface.getDigitalOutputMode()
				+ (toolIOInterface.isAnalogInputs() ? ", analog inputs" : ", tool communication"));
	}

	public ToolIOInterfaceController getToolIOInterface() {
		return toolIOInterface;
	}
}
