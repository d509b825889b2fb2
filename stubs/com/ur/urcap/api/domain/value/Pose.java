/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a position and rotation. */
package com.ur.urcap.api.domain.value;

import com.ur.urcap.api.domain.value.simple.Angle;
import com.ur.urcap.api.domain.value.simple.Length;

import java.util.Arrays;

public class Pose {
	private final double[] values;
	private final Length.Unit lengthUnit;
	private final Angle.Unit angleUnit;

	public Pose(double[] values, Length.Unit lengthUnit, Angle.Unit angleUnit) {
		this.values = values;
		this.lengthUnit = lengthUnit;
		this.angleUnit = angleUnit;
	}

	@Override
	public String toString() {
		return "p" + Arrays.toString(values) + " " + lengthUnit + " " + angleUnit;
	}
}
