/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a URScript expression. */
package com.ur.urcap.api.domain.value.expression;

public class Expression {
	private final String text;

	public Expression(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
