/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; hands a view its program node. */
package com.ur.urcap.api.contribution;

public interface ContributionProvider<T> {
	T get();
}
