package com.ValteFen.SGrip2.impl;

import com.ur.urcap.api.domain.io.DigitalIO;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;

import polyscope.PolyScope;

/* Starts the plug-in the way PolyScope does (stand-in host, Activator, registered services) for each test. */
public abstract class HostFixture {
	protected PolyScope host;
	protected SInstallationNodeContribution installation;
	protected SInstallationNodeView installationView;
	protected SProgramNodeContribution node;
	protected SProgramNodeView programView;

	@Before
	public void startHost() throws Exception {
		host = new PolyScope();
		installation = (SInstallationNodeContribution) host.installationNode;
		installationView = (SInstallationNodeView) host.installationView;
		node = (SProgramNodeContribution) host.programNode;
		programView = (SProgramNodeView) host.programView;
		// Drops any script queued while the host started, so nextScript returns only what the test
		// itself caused.
		host.controller.scripts.clear();
	}

	/* As the user picks a gripper in the installation screen's combo box. */
	protected void selectGripper(String gripper) {
		installationView.setIOComboBoxSelection(gripper);
	}

	/**
	 * Looks up a signal by default name, such as "tool_out[0]". An unknown name fails the test
	 * instead of returning null.
	 */
	protected DigitalIO io(String defaultName) {
		for (DigitalIO io : host.installationAPI.getIOModel().getIOs(DigitalIO.class)) {
			if (io.getDefaultName().equals(defaultName)) {
				return io;
			}
		}
		throw new AssertionError("no " + defaultName);
	}

	/* A widget that the view keeps private. */
	@SuppressWarnings("unchecked")
	protected static <T> T widget(Object view, String name) throws Exception {
		Field field = view.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(view);
	}

	/**
	 * Polls every 50 ms and gives up after 60 tries (about 3 s) without failing, so the caller
	 * must assert afterwards.
	 */
	protected static void await(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
	}

	/* The next URScript text that the robot controller stand-in received, or null after 3 s. */
	protected String nextScript() throws InterruptedException {
		return host.controller.scripts.poll(3, TimeUnit.SECONDS);
	}
}
