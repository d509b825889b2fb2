/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; one digital signal of the robot. */
package com.ur.urcap.api.domain.io;

public class DigitalIO {
	private final String defaultName;
	private boolean value = false;

	public DigitalIO(String defaultName) {
		this.defaultName = defaultName;
	}

	public String getDefaultName() {
		return defaultName;
	}

	public boolean getValue() {
		return value;
	}

	public String getValueStr() {
		return value ? "1" : "0";
	}

	public void setValue(boolean value) {
		this.value = value;
		System.out.println("[PolyScope] " + defaultName + " = " + value);
	}
}
