/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the robot installation. */
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.io.IOModel;
import com.ur.urcap.api.domain.resource.ControllableResourceModel;
import com.ur.urcap.api.domain.tcp.TCPContributionModel;

/**
 * Unlike PolyScope's interface, these models are simply created empty together with this object.
 */
public class InstallationAPI {
	private final TCPContributionModel tcpContributionModel = new TCPContributionModel();
	private final ValueFactoryProvider valueFactoryProvider = new ValueFactoryProvider();
	private final ControllableResourceModel controllableResourceModel = new ControllableResourceModel();
	private final IOModel ioModel = new IOModel();

	public TCPContributionModel getTCPContributionModel() {
		return tcpContributionModel;
	}

	public ValueFactoryProvider getValueFactoryProvider() {
		return valueFactoryProvider;
	}

	public ControllableResourceModel getControllableResourceModel() {
		return controllableResourceModel;
	}

	public IOModel getIOModel() {
		return ioModel;
	}
}
