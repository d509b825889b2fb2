/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; what an installation node may use. */
package com.ur.urcap.api.contribution.installation;

import com.ur.urcap.api.domain.InstallationAPI;
import com.ur.urcap.api.domain.SystemAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

public class InstallationAPIProvider {
	private final InstallationAPI installationAPI;
	private final SystemAPI systemAPI;
	private final UserInterfaceAPI userInterfaceAPI;

	public InstallationAPIProvider(InstallationAPI installationAPI, SystemAPI systemAPI, UserInterfaceAPI userInterfaceAPI) {
		this.installationAPI = installationAPI;
		this.systemAPI = systemAPI;
		this.userInterfaceAPI = userInterfaceAPI;
	}

	public InstallationAPI getInstallationAPI() {
		return installationAPI;
	}

	public SystemAPI getSystemAPI() {
		return systemAPI;
	}

	public UserInterfaceAPI getUserInterfaceAPI() {
		return userInterfaceAPI;
	}
}
