/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the tool digital output modes. */
package com.ur.urcap.api.domain.resource.tooliointerface;

public interface StandardDigitalOutputModeConfig {
	enum OutputMode {
		SINKING_NPN, SOURCING_PNP
	}
}
