/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the OSGi service that PolyScope asks for the installation node. */
package com.ur.urcap.api.contribution.installation.swing;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.contribution.ViewAPIProvider;
import com.ur.urcap.api.contribution.installation.InstallationAPIProvider;
import com.ur.urcap.api.domain.data.DataModel;

public interface SwingInstallationNodeService<C extends InstallationNodeContribution, V extends SwingInstallationNodeView<C>> {
	String getTitle();

	V createView(ViewAPIProvider apiProvider);

	C createInstallationNode(InstallationAPIProvider apiProvider, V view, DataModel model);
}
