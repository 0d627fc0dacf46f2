/*
 * Computes, as a long, where content of a given size sits relative to an anchor rectangle and a
 * layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentProvider {

    long calculateOffset(IntRect anchor, long size, LayoutDirection layoutDirection, long contentSize);
}
