/*
 * Stores a list of favorites in one preference string, joined with "|", and splits it back on
 * read.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class WorkspaceFavorites
{
    public final PreferenceStore settings;
    
    public WorkspaceFavorites(PreferenceStore settings) {
        super();
        this.settings = settings;
    }
    
    public final List getFavorites() {
        final String string = this.settings.getString("workspace_favorites");
        List list;
        // An empty string yields an empty list rather than one empty entry. Entries containing "|"
        // come back split into several.
        if (string.length() == 0) {
            list = new ArrayList();
        }
        else {
            list = StringsKt.split(string, new String[] { "|" }, false, 0);
        }
        return list;
    }
    
    public final void setFavorites(final List list) {
        String join;
        if (list.isEmpty()) {
            join = "";
        }
        else {
            join = String.join("|", list);
        }
        this.settings.setString("workspace_favorites", join);
    }
}
