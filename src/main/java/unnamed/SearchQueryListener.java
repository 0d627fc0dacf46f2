package unnamed;

import androidx.appcompat.widget.SearchView;

/** The examples search: each change of the query filters the list; submitting closes the keyboard. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private final SearchView searchView;
    private final ExamplesView view;
    private final byte kind;

    public SearchQueryListener(SearchView searchView, ExamplesView view, byte kind) {
        this.searchView = searchView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        ExamplesView.getPresenterOf(view).filterExamples(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchView.clearFocus();
        return true;
    }
}
