/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the robot program that the nodes belong to. */
package com.ur.urcap.api.domain;

import com.ur.urcap.api.contribution.InstallationNodeContribution;
import com.ur.urcap.api.domain.undoredo.UndoRedoManager;
import com.ur.urcap.api.domain.variable.VariableModel;

public class ProgramAPI {
	private final UndoRedoManager undoRedoManager = new UndoRedoManager();
	private final VariableModel variableModel = new VariableModel();
	private final ValueFactoryProvider valueFactoryProvider = new ValueFactoryProvider();
	private final InstallationNodeContribution installationNode;

	public ProgramAPI(InstallationNodeContribution installationNode) {
		this.installationNode = installationNode;
	}

	public UndoRedoManager getUndoRedoManager() {
		return undoRedoManager;
	}

	public VariableModel getVariableModel() {
		return variableModel;
	}

	public ValueFactoryProvider getValueFactoryProvider() {
		return valueFactoryProvider;
	}

	public <T extends InstallationNodeContribution> T getInstallationNode(Class<T> type) {
		return type.cast(installationNode);
	}
}
