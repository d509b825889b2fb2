/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; what PolyScope calls on the installation node. */
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.script.ScriptWriter;

public interface InstallationNodeContribution {
	void openView();

	void closeView();

	void generateScript(ScriptWriter writer);
}
