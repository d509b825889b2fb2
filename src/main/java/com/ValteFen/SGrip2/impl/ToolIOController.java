package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.resource.tooliointerface.StandardDigitalOutputModeConfig;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterfaceControllable;
import com.ur.urcap.api.domain.resource.tooliointerface.ToolIOInterfaceController;
import com.ur.urcap.api.domain.system.capability.CapabilityManager;

/*
 * Controls the tool I/O interface: keeps the digital output mode and the analog input type
 * and applies both each time PolyScope grants control (request control again to activate a change).
 */
public class ToolIOController implements ToolIOInterfaceControllable {
	private static final int CONFIG_NPN = 1;

	private ToolIOInterfaceController controller;	// null until control is granted
	private StandardDigitalOutputModeConfig.OutputMode outputMode;
	private boolean analogInputs = true;	// false: tool communication (RS485) instead of analog inputs

	public ToolIOController(ControllableResourceModel resourceModel, CapabilityManager capabilityManager, int initialConfig) {
		outputMode = (initialConfig == CONFIG_NPN) ? StandardDigitalOutputModeConfig.OutputMode.SINKING_NPN
				: StandardDigitalOutputModeConfig.OutputMode.SOURCING_PNP;
	}

	@Override
	public void onControlGranted(ToolIOInterfaceController controller) {
		this.controller = controller;
		controller.setDigitalOutputMode(outputMode);
		controller.setAnalogInputs(analogInputs);
	}

	public boolean hasControl() {
		return controller != null;
	}

	public void changeDO_SignalType(StandardDigitalOutputModeConfig.OutputMode mode) {
		outputMode = mode;
	}

	public void changeAnalogInputType(boolean analog) {
		analogInputs = analog;
	}
}
