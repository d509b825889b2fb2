/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; the robot's capabilities (SGrip2 only passes it on). */
package com.ur.urcap.api.domain.system.capability;

public class CapabilityManager {
}
