/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the PolyScope version. */
package com.ur.urcap.api.domain;

public class SoftwareVersion {
	private final int majorVersion;

	public SoftwareVersion(int majorVersion) {
		this.majorVersion = majorVersion;
	}

	public int getMajorVersion() {
		return majorVersion;
	}
}
