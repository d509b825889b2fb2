/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; what a program node may use. */
package com.ur.urcap.api.contribution.program;

import com.ur.urcap.api.domain.ProgramAPI;
import com.ur.urcap.api.domain.UserInterfaceAPI;

public class ProgramAPIProvider {
	private final ProgramAPI programAPI;
	private final UserInterfaceAPI userInterfaceAPI;

	public ProgramAPIProvider(ProgramAPI programAPI, UserInterfaceAPI userInterfaceAPI) {
		this.programAPI = programAPI;
		this.userInterfaceAPI = userInterfaceAPI;
	}

	public ProgramAPI getProgramAPI() {
		return programAPI;
	}

	public UserInterfaceAPI getUserInterfaceAPI() {
		return userInterfaceAPI;
	}
}
