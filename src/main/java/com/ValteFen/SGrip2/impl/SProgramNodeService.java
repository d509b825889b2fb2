/*
 * Program node factory that the activator registers: it gives the node type's id and title, builds
 * a Swing view from a new Style and the running software's major version, and pairs each new
 * contribution with that view and the node's DataModel.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.program.ProgramAPIProvider;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;
import com.ur.urcap.api.domain.data.DataModel;

public class SProgramNodeService implements SwingProgramNodeService<SProgramNodeContribution, SProgramNodeView> {

	@Override
	public String getId() {
		// Identifies this node type in saved programs, so changing it leaves nodes in existing
		// programs unmatched.
		return "SchmalzGripperNode";
	}

	@Override
	public String getTitle() {
		return "Schmalz Gripper";
	}

	@Override
	public SProgramNodeView createView(ViewAPIProvider apiProvider) {
		return new SProgramNodeView(new Style(), apiProvider.getSystemAPI().getSoftwareVersion().getMajorVersion());
	}

	@Override
	public SProgramNodeContribution createNode(ProgramAPIProvider apiProvider, SProgramNodeView view, DataModel model) {
		return new SProgramNodeContribution(apiProvider, view, model);
	}
}
