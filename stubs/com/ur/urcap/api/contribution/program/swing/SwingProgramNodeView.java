/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; a program node's Swing view. */
package com.ur.urcap.api.contribution.program.swing;

import com.ur.urcap.api.contribution.ContributionProvider;
import com.ur.urcap.api.contribution.ProgramNodeContribution;

import javax.swing.JPanel;

public interface SwingProgramNodeView<C extends ProgramNodeContribution> {
	void buildUI(JPanel panel, ContributionProvider<C> provider);
}
