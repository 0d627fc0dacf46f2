/*
 * Looks up each view of the library host layout once, by id, from one root, and keeps it in a
 * final field so callers reach it without searching again. Each lookup searches the root and its
 * descendants. An id missing from that hierarchy leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.circuitsimulator.R;

/** View binding of view_library_host: the content (pager, terms) and the status overlay over it. */
public final class LibraryBinding {
    public final View contentContainer;
    public final View contentView;
    public final ViewPager2 pager;
    public final LinearLayout statusView;
    public final TextView termsText;
    public final CheckBox acceptCheckBox;
    /**
     * LibraryAnimatorListener sets this view to GONE when a fade-out ends.
     */
    public final View overlay;
    public final ImageView icon;
    public final TextView title;
    public final TextView hint;
    public final ProgressBar progress;

    /**
     * The root must already be inflated. Each result is cast to its field's type, so a view of
     * another type under the same id throws ClassCastException here.
     */
    public LibraryBinding(View root) {
        this.contentContainer = root.findViewById(R.id.content_container);
        this.contentView = root.findViewById(R.id.content_view);
        this.pager = root.findViewById(R.id.pager);
        this.statusView = root.findViewById(R.id.status_view);
        this.termsText = root.findViewById(R.id.terms_text);
        this.acceptCheckBox = root.findViewById(R.id.accept_check_box);
        this.overlay = root.findViewById(R.id.overlay);
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.hint = root.findViewById(R.id.hint);
        this.progress = root.findViewById(R.id.progress);
    }
}
