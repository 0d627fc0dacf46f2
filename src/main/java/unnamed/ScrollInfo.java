/*
 * Mutable record of a RecyclerView with start, end, size and an enabled flag.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollInfo {
    public RecyclerView recyclerView;
    public int start;
    public int end;
    public int size;
    public boolean enabled;
}
