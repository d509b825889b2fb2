/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; what a service may use while it creates a view. */
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.SystemAPI;

public class ViewAPIProvider {
	private final SystemAPI systemAPI;

	public ViewAPIProvider(SystemAPI systemAPI) {
		this.systemAPI = systemAPI;
	}

	public SystemAPI getSystemAPI() {
		return systemAPI;
	}
}
