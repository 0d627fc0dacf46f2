/*
 * Builds the list of saved simulation projects and delivers it to an attached WorkspaceFragment.
 * loadProjects scans the app's workspace folder and turns each project folder with content into a
 * SimulationProject, marking favourites; getItems orders that list; launchRefresh runs getItems on
 * the IO dispatcher and posts the result on the main dispatcher. Coroutines run in this object's
 * own scope, whose context combines the main dispatcher with job, so job must be assigned before
 * launchRefresh, and cancelling it cancels pending work.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkspaceViewModel implements CoroutineScope {
    public Job job;
    /**
     * Receiver of refreshed lists; may be null, in which case results are dropped.
     */
    public WorkspaceFragment scope;
    public final Context context;
    public final WorkspaceShareManager primaryShareManager;
    public final WorkspaceShareManager secondaryShareManager;
    public final WorkspaceFavorites workspaceFavorites;
    public final PreferenceStore preferences;
    public final TemplateStore templateStore;
    public final AppComponents components;
    /**
     * Primary ordering for getItems; starts as alphabetical ascending.
     */
    public SortMode sortMode;

    public WorkspaceViewModel(Context context, WorkspaceShareManager workspaceShareManager, WorkspaceShareManager workspaceShareManager2, WorkspaceFavorites workspaceFavorites, PreferenceStore userPreferences, TemplateStore templateStore, AppComponents appComponents) {
        this.context = context;
        this.primaryShareManager = workspaceShareManager;
        this.secondaryShareManager = workspaceShareManager2;
        this.workspaceFavorites = workspaceFavorites;
        this.preferences = userPreferences;
        this.templateStore = templateStore;
        this.components = appComponents;
        this.sortMode = SortMode.ALPHABETICALLY_ASC;
    }

    public final ArrayList getItems() {
        // The second sort decides the final order: favourites first. The sortMode order holds
        // within each group, as sortedWith is stable.
        List list = CollectionsKt.sortedWith(CollectionsKt.sortedWith(loadProjects(), this.sortMode.comparator()), ComparisonsKt.compareBy((Function1) new WorkspaceSortKey((byte) 12)));
        return new ArrayList(list);
    }

    /**
     * Returns an empty list when the workspace folder cannot be listed; otherwise one project for
     * each subfolder that has content, with zip files skipped.
     */
    public final ArrayList loadProjects() {
        ArrayList arrayList;
        File file = new File(this.context.getFilesDir(), "workspace");
        // Creates the folder on first use so the listing below finds an empty folder rather than
        // none.
        if (!file.exists()) {
            file.mkdir();
        }
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            ArrayList arrayList2 = new ArrayList();
            int length = listFiles.length;
            for (int i2 = 0; i2 < length; i2++) {
                File file2 = listFiles[i2];
                String name = file2.getName();
                // The suffix check is case-sensitive, so a name ending in .ZIP passes this filter.
                if (!StringsKt.endsWith(name, ".zip", false)) {
                    arrayList2.add(file2);
                }
            }
            arrayList = arrayList2;
        } else {
            arrayList = null;
        }
        List favorites = this.workspaceFavorites.getFavorites();
        if (arrayList == null) {
            return new ArrayList();
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Plain files list as null and empty folders as zero entries; both are left out.
            if (((File) next).listFiles() != null) {
                File[] listFiles2 = ((File) next).listFiles();
                if (listFiles2 == null || listFiles2.length != 0) {
                    arrayList3.add(next);
                }
            }
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            File file3 = (File) it2.next();
            String name2 = file3.getName();
            File[] listFiles3 = file3.listFiles();
            // The first child is taken as the project's content folder; listFiles has no
            // guaranteed order, so with several children the choice depends on the file system.
            File file4 = (File) ArraysKt.first(listFiles3);
            String str = file4.getPath() + File.separator + "thumbnail.webp";
            boolean exists = new File(str).exists();
            // A folder containing thumbnail.webp is tagged webp; every other folder is tagged png
            // without checking that a png file exists.
            String str2 = exists ? "webp" : "png";
            String path = file4.getPath();
            String path2 = file4.getPath();
            // Favourites are matched on the outer folder name, which also becomes the project
            // name.
            arrayList4.add(new SimulationProject(name2, path, path2 + File.separator + "data", "circuit", "misc", "scopes", "thumbnail", str2, file4.getName(), favorites.contains(name2)));
        }
        return new ArrayList(arrayList4);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        Job jobHandle = this.job;
        // Throws when job is unset, so the scope cannot be used before it is assigned.
        if (jobHandle == null) {
            KotlinIntrinsics.throwUninitialized("job");
            throw null;
        }
        return Dispatchers.getMain().plus(jobHandle);
    }

    /** Reads the list on IO and hands it to the attached view on the main thread; needs job to be set. */
    public final void launchRefresh() {
        BuildersKt.launch(this, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            ArrayList items = getItems();
            return BuildersKt.launch(this, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s2, c2) -> {
                // scope is read only when the result reaches the main thread, so clearing it
                // before then drops the list.
                if (scope != null) {
                    scope.submitCircuits(items);
                }
                return Unit.INSTANCE;
            });
        });
    }
}
