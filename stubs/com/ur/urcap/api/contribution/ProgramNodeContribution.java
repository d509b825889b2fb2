/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; what PolyScope calls on a program node. */
package com.ur.urcap.api.contribution;

import com.ur.urcap.api.domain.script.ScriptWriter;

public interface ProgramNodeContribution {
	void openView();

	void closeView();

	String getTitle();

	boolean isDefined();

	void generateScript(ScriptWriter writer);
}
