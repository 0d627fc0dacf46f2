package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/** The examples page's callbacks (ExamplesView): reload the examples, and its toolbar menu and its clicks. */
public interface ViewCallbacks {
    void loadExamples();

    boolean onMenuItemClick(MenuItem item);

    void onCreateMenu(Menu menu, MenuInflater inflater);
}
