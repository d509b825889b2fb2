/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; runs the changes of a program node. */
package com.ur.urcap.api.domain.undoredo;

public class UndoRedoManager {
	public void recordChanges(UndoableChanges changes) {
		changes.executeChanges();
	}
}
