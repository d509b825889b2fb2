/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; picks elements of a collection. */
package com.ur.urcap.api.domain.util;

public interface Filter<T> {
	boolean accept(T element);
}
