/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a variable that cannot be created. */
package com.ur.urcap.api.domain.variable;

public class VariableException extends Exception {
	public VariableException(String message) {
		super(message);
	}
}
