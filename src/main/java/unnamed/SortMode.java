package unnamed;

import com.calvadex.circuitsimulator.R;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Order of the workspace list (pref "workspace_sort_mode" holds the constant's name). By name as
 * SortOrderComparator case 2 orders files, newest first as its case 1.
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
            case ALPHABETICALLY_ASC: return (a, b) -> a.getName().compareTo(b.getName());
            case ALPHABETICALLY_DESC: return (a, b) -> b.getName().compareTo(a.getName());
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
        return R.drawable.ic_sort;
    }
}
