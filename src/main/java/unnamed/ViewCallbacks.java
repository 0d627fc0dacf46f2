package unnamed;

import android.view.MenuItem;

/** The examples page's callbacks (ExamplesView): reload the examples, and its toolbar menu clicks. */
public interface ViewCallbacks {
    void loadExamples();

    boolean onMenuItemClick(MenuItem item);
}
