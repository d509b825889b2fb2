/*
 * Registers one installation node service and one program node service in the OSGi service
 * registry when the bundle starts, which is where PolyScope looks them up; stopping does nothing.
 */
package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.contribution.installation.swing.SwingInstallationNodeService;
import com.ur.urcap.api.contribution.program.swing.SwingProgramNodeService;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/*
 * Start of the URCap: PolyScope calls it when it loads the bundle.
 */
public class Activator implements BundleActivator {
	@Override
	public void start(BundleContext context) throws Exception {
		context.registerService(SwingInstallationNodeService.class, new SInstallationNodeService(), null);
		context.registerService(SwingProgramNodeService.class, new SProgramNodeService(), null);
	}

	/**
	 * The OSGi framework itself unregisters a bundle's services when that bundle stops.
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
	}
}
