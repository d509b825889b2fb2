/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; length units. */
package com.ur.urcap.api.domain.value.simple;

public interface Length {
	enum Unit {
		MM
	}
}
