/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a number keypad: a small input dialog. */
package com.ur.urcap.api.domain.userinteraction.keyboard;

import com.ur.urcap.api.domain.userinteraction.inputvalidation.InputValidator;

import java.util.function.Function;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class KeyboardNumberInput<T> {
	private final Function<String, T> parser;
	private T initialValue;
	private InputValidator<T> validator;

	public KeyboardNumberInput(Function<String, T> parser) {
		this.parser = parser;
	}

	public void setInitialValue(T initialValue) {
		this.initialValue = initialValue;
	}

	public void setErrorValidator(InputValidator<T> validator) {
		this.validator = validator;
	}

	public void show(JTextField textField, KeyboardInputCallback<T> callback) {
		String text = JOptionPane.showInputDialog(textField, "Enter a value", initialValue);
		while (text != null) {
			String error = enter(text, callback);
			if (error == null) {
				return;
			}
			text = JOptionPane.showInputDialog(textField, error, text);
		}
	}

	/* The keypad's OK key: a valid number goes to onOk (and null is returned), else the reason it is refused. */
	public String enter(String text, KeyboardInputCallback<T> callback) {
		T value;
		try {
			value = parser.apply(text.trim());
		} catch (NumberFormatException e) {
			return text + " is not a number";
		}
		if (!validator.isValid(value)) {
			return validator.getMessage(value);
		}
		callback.onOk(value);
		return null;
	}
}
