/*
 * Installation node factory that the activator registers: it names the node and builds its Swing
 * view from a new Style and the running software's major version. It then builds the contribution
 * from the API provider, the node's DataModel and that same view, so each contribution is paired
 * with its view.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.domain.data.DataModel;

public class SInstallationNodeService implements SwingInstallationNodeService<SInstallationNodeContribution, SInstallationNodeView> {

	@Override
	public String getTitle() {
		return "Schmalz Gripper";
	}

	@Override
	public SInstallationNodeView createView(ViewAPIProvider apiProvider) {
		return new SInstallationNodeView(new Style(), apiProvider.getSystemAPI().getSoftwareVersion().getMajorVersion());
	}

	@Override
	public SInstallationNodeContribution createInstallationNode(InstallationAPIProvider apiProvider, SInstallationNodeView view, DataModel model) {
		return new SInstallationNodeContribution(apiProvider, model, view);
	}
}
