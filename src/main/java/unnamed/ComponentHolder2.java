/*
 * Bundles the context, repository, remote and local data sources and settings with an untyped
 * HashMap cache, and registers itself with the repository on construction.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ComponentHolder2 {

    public final Context context;
    public final Repository repository;
    public final DataSource remote;
    public final DataSource local;
    public final SettingsStore settings;

    public final HashMap cache;

    public ComponentHolder2(Context context, Repository repository, DataSource remote, DataSource local, SettingsStore settings) {
        cache = new HashMap();
        this.context = context;
        this.repository = repository;
        this.remote = remote;
        this.local = local;
        this.settings = settings;

        repository.checkUsable();

        // Registration comes after every field is assigned and after checkUsable, so the
        // repository never sees a partly built holder.
        repository.listeners.add(this);
    }
}
