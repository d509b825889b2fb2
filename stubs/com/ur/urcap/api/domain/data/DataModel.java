/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a node's stored values; a value of another type than the default reads as the default. */
package com.ur.urcap.api.domain.data;

import java.util.HashMap;
import java.util.Map;

public class DataModel {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void set(String key, Object value) {
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(String key, T defaultValue) {
		Object value = values.get(key);
		return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
	}

	public void remove(String key) {
		values.remove(key);
	}
}
