package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

/** The examples search's close button: clears the query and collapses the search item. */
public final class ClearSearchListener implements View.OnClickListener {
    private final SearchView searchView;
    private final MenuItem item;
    private final byte kind;

    public ClearSearchListener(SearchView searchView, MenuItem item, byte kind) {
        this.searchView = searchView;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        searchView.setQuery("", false);
        item.collapseActionView();
    }
}
