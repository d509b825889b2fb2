/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; PolyScope's user interface. */
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.userinteraction.UserInteraction;

public class UserInterfaceAPI {
	private final UserInteraction userInteraction = new UserInteraction();

	public UserInteraction getUserInteraction() {
		return userInteraction;
	}
}
