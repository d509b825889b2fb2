/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; keypads and their validators. */
package com.ur.urcap.api.domain.userinteraction;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidationFactory;
import com.ur.urcap.api.domain.userinteraction.keyboard.KeyboardInputFactory;

public class UserInteraction {
	private final KeyboardInputFactory keyboardInputFactory = new KeyboardInputFactory();
	private final InputValidationFactory inputValidationFactory = new InputValidationFactory();

	public KeyboardInputFactory getKeyboardInputFactory() {
		return keyboardInputFactory;
	}

	public InputValidationFactory getInputValidationFactory() {
		return inputValidationFactory;
	}
}
