/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; checks a keypad value. */
package com.ur.urcap.api.domain.userinteraction.inputvalidation;

public interface InputValidator<T> {
	boolean isValid(T value);

	String getMessage(T value);
}
