/*
 * Holds typed references to the views of the about screen so callers can reach them without
 * lookups. The constructor resolves the view tree into a nine-slot array through mapBindings and
 * the id-to-slot table, copies the slots into the fields, tags the view with this binding and then
 * marks it dirty. No variables or observable fields exist, so bindings only move the dirty mask
 * between 1 and 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calvadex.circuitsimulator.R;

public final class AboutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView contactEmail;
    public final TextView github;
    public final TextView privacyPolicy;
    public final TextView roadmap;
    public final TextView termsOfUse;
    public final TextView version;
    public final TextView website;
    public long dirtyFlags;

    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is the root layout, which has no
     * entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.about_logo, 1);
        sViewsWithIds.put(R.id.about_version, 2);
        sViewsWithIds.put(R.id.about_contact_email, 3);
        sViewsWithIds.put(R.id.about_website, 4);
        sViewsWithIds.put(R.id.about_github, 5);
        sViewsWithIds.put(R.id.about_privacy_policy, 6);
        sViewsWithIds.put(R.id.about_terms_of_use, 7);
        sViewsWithIds.put(R.id.about_roadmap, 8);
    }

    public AboutBinding(View v) {
        super((Object) null, v, 0);
        // Nine slots cover the root at slot 0 plus the eight ids in sViewsWithIds; each cast below
        // relies on that numbering, so editing the table means updating these indices too.
        Object[] views = mapBindings(null, v, 9, null, sViewsWithIds);

        TextView contactEmailView = (TextView) views[3];
        TextView githubView = (TextView) views[5];
        AppCompatImageView logoView = (AppCompatImageView) views[1];
        TextView privacyPolicyView = (TextView) views[6];
        TextView roadmapView = (TextView) views[8];
        ConstraintLayout layout = (ConstraintLayout) views[0];
        TextView termsOfUseView = (TextView) views[7];
        TextView versionView = (TextView) views[2];
        TextView websiteView = (TextView) views[4];
        this.contactEmail = contactEmailView;
        this.github = githubView;
        this.privacyPolicy = privacyPolicyView;
        this.roadmap = roadmapView;
        this.rootLayout = layout;
        this.termsOfUse = termsOfUseView;
        this.version = versionView;
        this.website = websiteView;
        // invalidateAll() below immediately resets this to 1 and calls requestRebind().
        this.dirtyFlags = -1L;

        // Clears the root layout's plain tag, then stores this binding on the passed view under
        // the R.id.dataBinding key.
        rootLayout.setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is bound to any view, so running bindings only resets the mask to 0, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending; 1 is the only bit used here.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not handled.
        return false;
    }
}
