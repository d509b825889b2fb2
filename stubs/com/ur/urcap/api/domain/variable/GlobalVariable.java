/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a variable of the whole program. */
package com.ur.urcap.api.domain.variable;

import com.ur.urcap.api.domain.value.expression.Expression;

public class GlobalVariable extends Variable {
	private final Expression initialValue;

	GlobalVariable(String displayName, Expression initialValue) {
		super(Type.GLOBAL, displayName);
		this.initialValue = initialValue;
	}

	public Expression getInitialValue() {
		return initialValue;
	}
}
