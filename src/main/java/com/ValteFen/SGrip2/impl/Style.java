package com.ValteFen.SGrip2.impl;

/*
 * Spacing and font sizes shared by the installation and program node views.
 */
public class Style {
	private static final int VERTICAL_SPACING = 10;
	private static final int HORIZONTAL_SPACING = 10;
	private static final int LARGE_VERTICAL_SPACING = 25;
	private static final int SMALL_HEADER_FONT_SIZE = 16;

	public int getVerticalSpacing() {
		return VERTICAL_SPACING;
	}

	public int getHorizontalSpacing() {
		return HORIZONTAL_SPACING;
	}

	public int getLargeVerticalSpacing() {
		return LARGE_VERTICAL_SPACING;
	}

	public int getSmallHeaderFontSize() {
		return SMALL_HEADER_FONT_SIZE;
	}
}
