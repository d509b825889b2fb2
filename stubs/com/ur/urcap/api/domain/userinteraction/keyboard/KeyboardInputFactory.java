/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; creates keypads. */
package com.ur.urcap.api.domain.userinteraction.keyboard;

public class KeyboardInputFactory {
	public KeyboardNumberInput<Double> createDoubleKeypadInput() {
		return new KeyboardNumberInput<Double>(Double::valueOf);
	}
}
