/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; creates poses. */
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

public class PoseFactory {
	public Pose createPose(double x, double y, double z, double rx, double ry, double rz, Length.Unit lengthUnit, Angle.Unit angleUnit) {
		return new Pose(new double[] {x, y, z, rx, ry, rz}, lengthUnit, angleUnit);
	}
}
