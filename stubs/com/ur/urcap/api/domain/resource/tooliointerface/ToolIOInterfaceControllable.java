/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; what asks for control of the tool I/O interface. */
package com.ur.urcap.api.domain.resource.tooliointerface;

public interface ToolIOInterfaceControllable {
	void onControlGranted(ToolIOInterfaceController controller);
}
