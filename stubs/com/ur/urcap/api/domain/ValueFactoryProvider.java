/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; creates poses and expressions. */
package com.ur.urcap.api.domain;

import com.ur.urcap.api.domain.value.PoseFactory;
import com.ur.urcap.api.domain.value.expression.ExpressionBuilder;

public class ValueFactoryProvider {
	private final PoseFactory poseFactory = new PoseFactory();

	public PoseFactory getPoseFactory() {
		return poseFactory;
	}

	public ExpressionBuilder createExpressionBuilder() {
		return new ExpressionBuilder();
	}
}
