/*
 * Defines an abstract data-binding base that keeps direct, final references to twenty views of one
 * layout: frames, icons, a title TextView, a ComponentModifierView and a ConstraintLayout. The
 * constructor hands the binding component and root view to ViewDataBinding and stores every other
 * view argument once. No view is looked up or changed here, so holders reach the views only
 * through these fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.widget.modifier.ComponentModifierView;

public abstract class ModifierBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout actionFrame;
    public final FrameLayout badgeFrame;
    public final FrameLayout bottomFrame;
    public final AppCompatImageView buttonIcon;
    public final FrameLayout buttonFrame;
    public final FrameLayout centerFrame;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final FrameLayout labelFrame;
    public final FrameLayout leftFrame;
    /**
     * The only field whose type is the app's own ComponentModifierView rather than a platform or
     * androidx widget.
     */
    public final ComponentModifierView modifierView;
    /**
     * Kept apart from the root View argument, which goes only to ViewDataBinding.
     */
    public final ConstraintLayout rootLayout;
    public final FrameLayout rightFrame;
    public final FrameLayout footerFrame;
    public final AppCompatImageView primaryIcon;
    public final AppCompatImageView secondaryIcon;
    public final FrameLayout sideFrame;
    public final AppCompatImageView sideIcon;
    public final FrameLayout topFrame;
    public final AppCompatImageView topIcon;

    /**
     * Parameters come in a different order from the field declarations. For example, buttonIcon is
     * the fourth argument and titleText the second to last, so callers must follow this list and
     * not the fields. The arguments are not checked for null.
     */
    public ModifierBinding(
        Object binding,
        View root,
        FrameLayout actionFrame,
        AppCompatImageView buttonIcon,
        FrameLayout buttonFrame,
        AppCompatImageView primaryIcon,
        ComponentModifierView modifierView,
        FrameLayout centerFrame,
        FrameLayout labelFrame,
        FrameLayout leftFrame,
        FrameLayout contentFrame,
        FrameLayout rightFrame,
        AppCompatImageView secondaryIcon,
        FrameLayout footerFrame,
        ConstraintLayout rootLayout,
        FrameLayout topFrame,
        FrameLayout sideFrame,
        AppCompatImageView sideIcon,
        AppCompatImageView topIcon,
        FrameLayout bottomFrame,
        TextView titleText,
        FrameLayout badgeFrame
    ) {
        // root goes to ViewDataBinding. The remaining arguments are only stored here.
        super(binding, root, 0);
        // Assignments follow the parameter order, and each final field is set exactly once here.
        this.actionFrame = actionFrame;
        this.buttonIcon = buttonIcon;
        this.buttonFrame = buttonFrame;
        this.primaryIcon = primaryIcon;
        this.modifierView = modifierView;
        this.centerFrame = centerFrame;
        this.labelFrame = labelFrame;
        this.leftFrame = leftFrame;
        this.contentFrame = contentFrame;
        this.rightFrame = rightFrame;
        this.secondaryIcon = secondaryIcon;
        this.footerFrame = footerFrame;
        this.rootLayout = rootLayout;
        this.topFrame = topFrame;
        this.sideFrame = sideFrame;
        this.sideIcon = sideIcon;
        this.topIcon = topIcon;
        this.bottomFrame = bottomFrame;
        this.titleText = titleText;
        this.badgeFrame = badgeFrame;
    }
}
