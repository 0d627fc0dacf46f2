package unnamed;

import android.content.Context;

/** The context whose resources give the editor its texts (component names). */
public final class ThemeProvider {
    public final Context context;

    public ThemeProvider(Context context) {
        this.context = context;
    }
}
