/*
 * Builds and maintains a button background as a RippleDrawable wrapping an InsetDrawable over a
 * two-layer LayerDrawable. Layer 0 is a surface shape that only strokes, and layer 1 is the tinted
 * main shape; a separate opaque shape serves as the ripple mask. rebuildBackground creates this
 * stack from the fields and installs it on the button. updateStroke and updateShapeAppearance
 * later push changed field values into the existing layers, which they reach through
 * getShapeDrawable. These update methods do nothing until rebuildBackground has run, because
 * getShapeDrawable returns null while no ripple exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.calvadex.circuitsimulator.R;

import java.lang.ref.WeakReference;

public final class ButtonBackgroundHelper {
    public final MaterialButton button;
    public boolean hasStroke;
    public boolean isClickable = true;
    public boolean isInitialized = false;
    public boolean isToggled = false;
    public sg0 elevationOverlay;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public ShapeAppearanceOverlay cornerShapeAppearance;
    public sd6 shapeAppearanceModel;
    public boolean useSurfaceColor = false;
    public int insetStart;
    public int insetEnd;
    public int insetTop;
    public int insetBottom;
    public int cornerRadiusUnused;
    /**
     * Corner radius given to both layers by rebuildBackground and updateStroke.
     */
    public int cornerRadius;
    public int elevation;
    public RippleDrawable rippleDrawable;
    public ButtonShapeDrawable rippleMask;

    public ButtonBackgroundHelper(MaterialButton materialButton, sd6 shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    /**
     * Reapplies corner radius and stroke color to both layers. The surface layer is only touched
     * when the main layer exists, and its stroke is colorSurface when useSurfaceColor is set,
     * otherwise 0, which is fully transparent.
     */
    public final void updateStroke() {
        int i = 0;
        ButtonShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        ButtonShapeDrawable shapeDrawable2 = this.getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = (float) this.cornerRadius;
            ColorStateList strokeColor = this.strokeColor;
            shapeDrawable.setCornerRadius(f);
            shapeDrawable.setStrokeColor(strokeColor);
            if (shapeDrawable2 != null) {
                float f2 = (float) this.cornerRadius;
                int cb = this.useSurfaceColor ? SegmentTable.resolveColor(this.button, R.attr.colorSurface) : i;
                shapeDrawable2.setCornerRadius(f2);
                shapeDrawable2.setStrokeColor(ColorStateList.valueOf(cb));
            }
        }
    }

    /**
     * Copies the shape model and the optional corner overlay into both layers, then into the
     * ripple mask. A mask that is a ButtonShapeDrawable gets the same pair. Any other
     * ShapeAppearanceAware mask gets shapeAppearanceModel.c() instead, and a missing or unrelated
     * mask ends the method early.
     */
    public final void updateShapeAppearance() {
        ShapeAppearanceAware shape;
        ButtonShapeDrawable shape2;
        ButtonShapeDrawable shapeDrawable = this.getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setShapeAppearance(this.shapeAppearanceModel);
            if (this.cornerShapeAppearance != null) {
                shapeDrawable.setShapeAppearanceOverlay(this.cornerShapeAppearance);
            }
        }
        ButtonShapeDrawable shapeDrawable2 = this.getShapeDrawable(true);
        if (shapeDrawable2 != null) {
            shapeDrawable2.setShapeAppearance(this.shapeAppearanceModel);
            if (this.cornerShapeAppearance != null) {
                shapeDrawable2.setShapeAppearanceOverlay(this.cornerShapeAppearance);
            }
        }
        RippleDrawable rippleDrawable = this.rippleDrawable;
        Drawable mask;
        if (rippleDrawable != null && (mask = rippleDrawable.findDrawableByLayerId(android.R.id.mask)) instanceof ShapeAppearanceAware) {
            shape = (ShapeAppearanceAware) mask;
        } else {
            shape = null;
        }
        if (shape == null) {
            return;
        }
        if (shape instanceof ButtonShapeDrawable) {
            shape2 = (ButtonShapeDrawable) shape;
            shape2.setShapeAppearance(this.shapeAppearanceModel);
            if (this.cornerShapeAppearance != null) {
                shape2.setShapeAppearanceOverlay(this.cornerShapeAppearance);
                return;
            }
            return;
        }
        shape.setShapeAppearanceModel(this.shapeAppearanceModel.c());
    }

    /**
     * Returns the surface layer when {@code surface} is set, else the main shape layer.
     */
    public final ButtonShapeDrawable getShapeDrawable(boolean surface) {
        // The casts below rely on the stack built by rebuildBackground: ripple layer 0 is the
        // inset wrapper, and inside it index 0 is the surface and index 1 the main shape.
        if (this.rippleDrawable == null || this.rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
        LayerDrawable d = (LayerDrawable) insetDrawable.getDrawable();
        return (ButtonShapeDrawable) d.getDrawable(surface ? 0 : 1);
    }

    /**
     * Replaces the whole background. The main shape takes tint, tint mode, radius, stroke and
     * elevation overlay; the surface shape takes only radius and stroke.
     */
    public final void rebuildBackground() {
        int i;
        MaterialButton materialButton = this.button;
        ButtonShapeDrawable gradientDrawable = new ButtonShapeDrawable(this.shapeAppearanceModel);
        if (this.cornerShapeAppearance != null) {
            gradientDrawable.setShapeAppearanceOverlay(this.cornerShapeAppearance);
        }
        if (this.elevationOverlay != null) {
            gradientDrawable.elevationOverlayProvider = this.elevationOverlay;
        }
        Context context = materialButton.getContext();
        gradientDrawable.initializeElevationOverlay(context);
        gradientDrawable.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            gradientDrawable.setTintMode(mode);
        }
        float f = (float) this.cornerRadius;
        ColorStateList sC = this.strokeColor;
        gradientDrawable.setCornerRadius(f);
        gradientDrawable.setStrokeColor(sC);
        float f2 = (float) this.cornerRadius;
        if (this.useSurfaceColor) {
            i = SegmentTable.resolveColor(materialButton, R.attr.colorSurface);
        } else {
            i = 0;
        }
        ButtonShapeDrawable surfaceDrawable = new ButtonShapeDrawable(this.shapeAppearanceModel);
        if (this.cornerShapeAppearance != null) {
            surfaceDrawable.setShapeAppearanceOverlay(this.cornerShapeAppearance);
        }
        // A tint of 0 leaves the surface layer with no visible fill, so it adds only its stroke.
        surfaceDrawable.setTint(0x00);
        surfaceDrawable.setCornerRadius(f2);
        surfaceDrawable.setStrokeColor(ColorStateList.valueOf(i));
        ButtonShapeDrawable shapeDrawable = new ButtonShapeDrawable(this.shapeAppearanceModel);
        this.rippleMask = shapeDrawable;
        if (this.cornerShapeAppearance != null) {
            this.rippleMask.setShapeAppearanceOverlay(this.cornerShapeAppearance);
        }
        // A tint of -1 is opaque white, so the ripple is clipped to the full shape outline.
        this.rippleMask.setTint(-1);
        ColorStateList sR = dz5.c(this.rippleColor);
        // The layer order here must match the indexes read back in getShapeDrawable.
        Drawable[] layers = {surfaceDrawable, gradientDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetStart, this.insetTop, this.insetEnd, this.insetBottom);
        this.rippleDrawable = new RippleDrawable(sR, insetDrawable, this.rippleMask);
        FocusRingDrawable.f(context, this.rippleDrawable, null);
        materialButton.setInternalBackground(this.rippleDrawable);
        // getShapeDrawable reads the ripple assigned above, so it must come after that assignment.
        // Elevation and the button's current drawable state are then applied to the new main
        // layer.
        ButtonShapeDrawable shapeDrawable2 = this.getShapeDrawable(false);
        if (shapeDrawable2 != null) {
            shapeDrawable2.setElevation(this.elevation);
            shapeDrawable2.setState(materialButton.getDrawableState());
        }
        // The focus ring is looked up from the background now installed on the button and gets
        // only a weak reference to the main layer.
        FocusRingDrawable focusRing = FocusRingDrawable.c(materialButton.getBackground());
        if (focusRing != null) {
            focusRing.E = new WeakReference<>(shapeDrawable2);
        }
    }

    /**
     * Padding moves by the change in each inset, so content keeps its place relative to the inset
     * background. For example, paddingStart 16, old insetStart 4 and new start 10 give 16 + 10 - 4
     * = 22.
     */
    public final void setContentInsets(int start, int top, int end, int bottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldStart = this.insetStart;
        int oldTop = this.insetTop;
        int oldEnd = this.insetEnd;
        int oldBottom = this.insetBottom;
        this.insetStart = start;
        this.insetTop = top;
        this.insetEnd = end;
        this.insetBottom = bottom;
        // The background is rebuilt with the new insets only while isInitialized is false;
        // otherwise only the padding changes.
        if (!this.isInitialized) {
            this.rebuildBackground();
        }
        this.button.setPaddingRelative(paddingStart + start - oldStart, paddingTop + top - oldTop, paddingEnd + end - oldEnd, paddingBottom + bottom - oldBottom);
    }
}
