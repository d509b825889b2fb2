/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; takes the value that a keypad accepted. */
package com.ur.urcap.api.domain.userinteraction.keyboard;

public interface KeyboardInputCallback<T> {
	void onOk(T value);
}
