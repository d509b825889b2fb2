/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; builds a URScript expression. */
package com.ur.urcap.api.domain.value.expression;

public class ExpressionBuilder {
	private final StringBuilder text = new StringBuilder();

	public ExpressionBuilder append(String part) {
		text.append(part);
		return this;
	}

	/**
	 * Only an empty expression fails in this stub, while the URCap API also rejects invalid ones.
	 */
	public Expression build() throws InvalidExpressionException {
		if (text.length() == 0) {
			throw new InvalidExpressionException("empty expression");
		}
		return new Expression(text.toString());
	}
}
