/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; angle units. */
package com.ur.urcap.api.domain.value.simple;

public interface Angle {
	enum Unit {
		RAD
	}
}
