/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the robot system. */
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.system.capability.CapabilityManager;

public class SystemAPI {
	private final CapabilityManager capabilityManager = new CapabilityManager();
	private final SoftwareVersion softwareVersion;

	public SystemAPI(int majorVersion) {
		softwareVersion = new SoftwareVersion(majorVersion);
	}

	public CapabilityManager getCapabilityManager() {
		return capabilityManager;
	}

	public SoftwareVersion getSoftwareVersion() {
		return softwareVersion;
	}
}
