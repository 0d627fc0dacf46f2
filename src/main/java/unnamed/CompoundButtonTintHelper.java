/*
 * Applies button tints to an Android compound button or check-mark view, and loads the button
 * drawable and tint settings from XML attributes. The tint list and mode are kept in public
 * fields, each with a has-flag. applyButtonTint and applyCheckMarkTint apply only the parts whose
 * flag is set, and do nothing when neither flag is set or the view has no drawable. The view must
 * be a CompoundButton for applyButtonTint and loadFromAttributes, and a CheckMarkTextView for
 * applyCheckMarkTint, or the cast throws.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {

    public final TextView view;

    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;

    public boolean hasChanged;

    public CompoundButtonTintHelper(TextView view) {
        this.view = view;
    }

    public final void applyButtonTint() {
        CompoundButton compoundButton = (CompoundButton) view;
        Drawable compoundButtonDrawable = compoundButton.getButtonDrawable();
        if (compoundButtonDrawable != null && (hasButtonTintList || hasButtonTintMode)) {
            // Mutating first keeps the tint from reaching other drawables that share the same
            // constant state.
            compoundButtonDrawable = compoundButtonDrawable.mutate();
            if (hasButtonTintList) {
                compoundButtonDrawable.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                compoundButtonDrawable.setTintMode(buttonTintMode);
            }
            // Re-applies the view's drawable state so a stateful tint list picks the colour for
            // the current state, such as checked.
            if (compoundButtonDrawable.isStateful()) {
                compoundButtonDrawable.setState(compoundButton.getDrawableState());
            }
            // Setting the drawable back makes the button use the tinted instance.
            compoundButton.setButtonDrawable(compoundButtonDrawable);
        }
    }

    public final void applyCheckMarkTint() {
        // Same sequence as applyButtonTint, applied to the check-mark drawable.
        CheckMarkTextView checkedView = (CheckMarkTextView) view;
        Drawable checkMarkDrawable = checkedView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (hasButtonTintList || hasButtonTintMode)) {
            checkMarkDrawable = checkMarkDrawable.mutate();
            if (hasButtonTintList) {
                checkMarkDrawable.setTintList(buttonTintList);
            }
            if (hasButtonTintMode) {
                checkMarkDrawable.setTintMode(buttonTintMode);
            }
            if (checkMarkDrawable.isStateful()) {
                checkMarkDrawable.setState(checkedView.getDrawableState());
            }
            checkedView.setCheckMarkDrawable(checkMarkDrawable);
        }
    }

    public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        var compoundButton = (CompoundButton) view;
        StyledAttributes tintArray = StyledAttributes.obtain(compoundButton.getContext(), attrs, StyleableAttrs.COMPOUND_BUTTON, defStyleAttr);
        TypedArray array = (TypedArray) tintArray.typedArray;
        // Records the resolved attributes against the view before they are read. The array is
        // recycled in the finally block, so it must not be used after this method.
        ViewAttributes.saveAttributeData(compoundButton, compoundButton.getContext(), StyleableAttrs.COMPOUND_BUTTON, attrs, (TypedArray) tintArray.typedArray, defStyleAttr);
        try {
            boolean buttonDrawableLoaded = false;
            // Index 1 takes precedence. A missing, zero or unresolvable resource there falls
            // through to index 0.
            if (array.hasValue(1)) {
                int resourceId = array.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(BitOps.loadDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableLoaded = true;
                    } catch (Resources.NotFoundException e) {
                        // fall back to the plain button drawable below
                    }
                }
            }
            if (!buttonDrawableLoaded && array.hasValue(0)) {
                int resourceId2 = array.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(BitOps.loadDrawable(compoundButton.getContext(), resourceId2));
                }
            }

            if (array.hasValue(2)) {
                // The tint list and mode go straight to the view, not to this helper's fields.
                compoundButton.setButtonTintList(tintArray.getColorStateList(2));
            }
            if (array.hasValue(3)) {
                // A missing int reads as -1 and is passed to parseTintMode with a null default.
                compoundButton.setButtonTintMode(TintModes.parseTintMode(array.getInt(3, -1), (PorterDuff.Mode) null));
            }
        } finally {
            tintArray.recycle();
        }
    }
}
