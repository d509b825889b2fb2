/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a program variable. */
package com.ur.urcap.api.domain.variable;

public class Variable {
	public enum Type {
		GLOBAL
	}

	private final Type type;
	private final String displayName;

	protected Variable(Type type, String displayName) {
		this.type = type;
		this.displayName = displayName;
	}

	public Type getType() {
		return type;
	}

	public String getDisplayName() {
		return displayName;
	}
}
