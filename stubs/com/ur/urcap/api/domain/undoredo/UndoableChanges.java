/* Stand-in for the URCap API (PolyScope hands it in): written from SGrip2's calls; changes to record as one undo step. */
package com.ur.urcap.api.domain.undoredo;

public interface UndoableChanges {
	void executeChanges();
}
