/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the TCPs that the URCap adds to the installation. */
package com.ur.urcap.api.domain.tcp;

import com.ur.urcap.api.domain.value.Pose;

import java.util.HashMap;
import java.util.Map;

public class TCPContributionModel {
	private final Map<String, TCP> tcps = new HashMap<String, TCP>();

	public TCP getTCP(String key) {
		return tcps.get(key);
	}

	public void addTCP(String key, String displayName, Pose pose) {
		tcps.put(key, new TCP(displayName, pose));
	}

	public void updateTCP(String key, Pose pose) {
		tcps.put(key, new TCP(tcps.get(key).getDisplayName(), pose));
	}

	public void removeTCP(String key) {
		tcps.remove(key);
	}
}
