/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a tool center point of the installation. */
package com.ur.urcap.api.domain.tcp;

import com.ur.urcap.api.domain.value.Pose;

public class TCP {
	private final String displayName;
	private final Pose pose;

	public TCP(String displayName, Pose pose) {
		this.displayName = displayName;
		this.pose = pose;
	}

	public String getDisplayName() {
		return displayName;
	}

	public Pose getPose() {
		return pose;
	}
}
