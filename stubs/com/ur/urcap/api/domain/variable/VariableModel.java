/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the program's variables. */
package com.ur.urcap.api.domain.variable;

import com.ur.urcap.api.domain.util.Filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VariableModel {
	private final List<Variable> variables = new ArrayList<Variable>();
	private final VariableFactory variableFactory = new VariableFactory(this);

	public Collection<Variable> get(Filter<Variable> filter) {
		List<Variable> found = new ArrayList<Variable>();
		for (Variable variable : variables) {
			if (filter.accept(variable)) {
				found.add(variable);
			}
		}
		return found;
	}

	void add(Variable variable) {
		variables.add(variable);
	}

	public VariableFactory getVariableFactory() {
		return variableFactory;
	}
}
