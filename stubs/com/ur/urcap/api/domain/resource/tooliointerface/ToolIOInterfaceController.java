/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the tool I/O interface settings, kept as applied. */
package com.ur.urcap.api.domain.resource.tooliointerface;

public class ToolIOInterfaceController {
	private StandardDigitalOutputModeConfig.OutputMode digitalOutputMode;
	private boolean analogInputs = true;

	public void setDigitalOutputMode(StandardDigitalOutputModeConfig.OutputMode mode) {
		digitalOutputMode = mode;
	}

	public StandardDigitalOutputModeConfig.OutputMode getDigitalOutputMode() {
		return digitalOutputMode;
	}

	public void setAnalogInputs(boolean analogInputs) {
		this.analogInputs = analogInputs;
	}

	public boolean isAnalogInputs() {
		return analogInputs;
	}
}
