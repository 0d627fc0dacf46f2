/*
 * Maps each sort choice to a project comparator, a label string and an icon; getEntries returns
 * them in declaration order.
 */
package unnamed;

import com.calvadex.circuitsimulator.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Order of the workspace list (pref "workspace_sort_mode" holds the constant's name). By name (the
 * WorkspaceSortKey 13) as SortOrderComparator case 2 orders files, newest first as its case 1.
 */
public enum SortMode {
    ALPHABETICALLY_ASC,
    ALPHABETICALLY_DESC,
    NEWEST_FIRST;

    public static List<SortMode> getEntries() {
        return Arrays.asList(values());
    }

    public final Comparator<SimulationProject> comparator() {
        switch (this) {
            case ALPHABETICALLY_ASC: return ComparisonsKt.compareBy((Function1) new WorkspaceSortKey((byte) 13));
            // Descending reverses the same name comparator, so projects with equal names still
            // compare as equal.
            case ALPHABETICALLY_DESC: return Collections.reverseOrder(ComparisonsKt.compareBy((Function1) new WorkspaceSortKey((byte) 13)));
            // Arguments are swapped so the larger lastModified sorts first, e.g. 200 before 100;
            // Long.compare avoids the overflow a subtraction could hit.
            default: return (a, b) -> Long.compare(b.getLastModified(), a.getLastModified());
        }
    }

    public final int resourceName() {
        switch (this) {
            case ALPHABETICALLY_ASC: return R.string.sort_alphabetically_asc;
            case ALPHABETICALLY_DESC: return R.string.sort_alphabetically_desc;
            default: return R.string.sort_newest_first;
        }
    }

    public final int resourceDrawable() {
        // Every mode shares this one icon.
        return R.drawable.ic_sort;
    }
}
