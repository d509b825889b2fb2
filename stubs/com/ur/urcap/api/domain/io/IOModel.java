/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the robot's signals: tool_out[0..1], tool_in[0..1], digital_out[0..7], digital_in[0..7]. */
package com.ur.urcap.api.domain.io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IOModel {
	private final List<DigitalIO> ios = new ArrayList<DigitalIO>();

	public IOModel() {
		for (int i = 0; i < 8; i++) {
			if (i < 2) {
				ios.add(new DigitalIO("tool_out[" + i + "]"));
				ios.add(new DigitalIO("tool_in[" + i + "]"));
			}
			ios.add(new DigitalIO("digital_out[" + i + "]"));
			ios.add(new DigitalIO("digital_in[" + i + "]"));
		}
	}

	public <T> Collection<T> getIOs(Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (DigitalIO io : ios) {
			if (type.isInstance(io)) {
				found.add(type.cast(io));
			}
		}
		return found;
	}
}
