/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a variable of the whole program. */
package com.ur.urcap.api.domain.variable;

public class GlobalVariable extends Variable {
	GlobalVariable(String displayName) {
		super(Type.GLOBAL, displayName);
	}
}
