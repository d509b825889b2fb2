/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; creates the program's variables. */
package com.ur.urcap.api.domain.variable;

import com.ur.urcap.api.domain.value.expression.Expression;

public class VariableFactory {
	private final VariableModel variableModel;

	VariableFactory(VariableModel variableModel) {
		this.variableModel = variableModel;
	}

	/**
	 * This stub ignores initialValue, which the URCap API uses to initialize the variable.
	 */
	public GlobalVariable createGlobalVariable(String name, Expression initialValue) throws VariableException {
		if (!variableModel.get(v -> v.getDisplayName().equals(name)).isEmpty()) {
			throw new VariableException("a variable named " + name + " exists");
		}
		GlobalVariable variable = new GlobalVariable(name);
		variableModel.add(variable);
		return variable;
	}
}
