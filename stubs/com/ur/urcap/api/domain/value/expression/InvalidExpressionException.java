/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; an expression that cannot be built. */
package com.ur.urcap.api.domain.value.expression;

public class InvalidExpressionException extends Exception {
	public InvalidExpressionException(String message) {
		super(message);
	}
}
