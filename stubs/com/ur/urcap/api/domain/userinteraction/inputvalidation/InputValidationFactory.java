/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; creates keypad validators. */
package com.ur.urcap.api.domain.userinteraction.inputvalidation;

public class InputValidationFactory {
	public InputValidator<Double> createDoubleRangeValidator(final double min, final double max) {
		return new InputValidator<Double>() {
			@Override
			public boolean isValid(Double value) {
				return value >= min && value <= max;
			}

			@Override
			public String getMessage(Double value) {
				return value + " is out of range [" + min + ", " + max + "]";
			}
		};
	}
}
