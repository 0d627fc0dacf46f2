/*
 * Decides whether a NavigationView is clipped through its outline. The constructor installs a
 * ShapeOutlineProvider that receives this helper. updateOutline computes clipEnabled and
 * cornerRadius from the inherited shapeAppearance and outlineBounds, and sometimes enlarges
 * outlineBounds in place. shouldClip combines clipEnabled with the inherited forcePathClip flag,
 * and updateOutline turns on outline clipping only when shouldClip is false.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

public final class NavigationOutlineHelper extends OutlineHelper {

    public boolean clipEnabled = false;
    public float cornerRadius = 0f;

    public NavigationOutlineHelper(NavigationView view) {
        setupOutline(view);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(
                new ShapeOutlineProvider(
                        this, (byte) 1
                )
        );
    }

    @Override
    public final void updateOutline(NavigationView view) {
        ShapeAppearance groupedDrawable = this.shapeAppearance;
        // Defaults the radius to the top-right corner size; the one-sided cases below replace it.
        cornerRadius = groupedDrawable != null ? groupedDrawable.topRightCornerSize.getSize(this.outlineBounds) : 0f;


        // A shape that is already a round rect over non-empty bounds can use the outline as it is.
        boolean rectContainsOutline =
                !this.outlineBounds.isEmpty() && this.shapeAppearance != null ?
                        this.shapeAppearance.isRoundRect(this.outlineBounds) :
                        false;
        if (rectContainsOutline) {
            clipEnabled = true;
        } else {
            // Otherwise, with offset corners enabled, the outline still works when all four
            // corners are RoundedCorner, two corners on one side are zero and the other two match.
            if (
                    !this.outlineBounds.isEmpty() &&
                            this.shapeAppearance != null &&
                            offsetCornersEnabled &&
                            !this.shapeAppearance.isRoundRect(this.outlineBounds)
            ) {
                ShapeAppearance shapeAppearance = this.shapeAppearance;
                if (
                        shapeAppearance.topLeftCorner instanceof RoundedCorner &&
                                shapeAppearance.topRightCorner instanceof RoundedCorner &&
                                shapeAppearance.bottomLeftCorner instanceof RoundedCorner &&
                                shapeAppearance.bottomRightCorner instanceof RoundedCorner
                ) {
                    float topLeftCornerResolvedSize = this.shapeAppearance.topLeftCornerSize.getSize(this.outlineBounds);
                    float topRightCornerResolvedSize = this.shapeAppearance.topRightCornerSize.getSize(this.outlineBounds);
                    float bottomLeftCornerResolvedSize = this.shapeAppearance.bottomLeftCornerSize.getSize(this.outlineBounds);
                    float bottomRightCornerResolvedSize = this.shapeAppearance.bottomRightCornerSize.getSize(this.outlineBounds);

                    // outlineRect is the inherited bounds object itself, so each set call below
                    // moves its edges in place.
                    RectF outlineRect = this.outlineBounds;
                    // Left corners square: the left edge moves out by the radius, so the rounded
                    // left corners fall outside; bounds 0 to 300 with right corners of 16 become
                    // -16 to 300 with radius 16.
                    if (
                            topLeftCornerResolvedSize == 0f
                                    && bottomLeftCornerResolvedSize == 0f
                                    && topRightCornerResolvedSize == bottomRightCornerResolvedSize
                    ) {
                        clipEnabled = true;
                        cornerRadius = topRightCornerResolvedSize;
                        outlineRect.set(
                                outlineRect.left - topRightCornerResolvedSize,
                                outlineRect.top,
                                outlineRect.right,
                                outlineRect.bottom
                        );
                    } else if (
                            topLeftCornerResolvedSize == 0f
                                    && topRightCornerResolvedSize == 0f
                                    && bottomLeftCornerResolvedSize == bottomRightCornerResolvedSize
                    ) {
                        // Top corners square: the top edge moves up by the bottom corner size.
                        clipEnabled = true;
                        cornerRadius = bottomLeftCornerResolvedSize;
                        outlineRect.set(
                                outlineRect.left,
                                outlineRect.top - bottomLeftCornerResolvedSize,
                                outlineRect.right,
                                outlineRect.bottom
                        );
                    } else if (
                            topRightCornerResolvedSize == 0f
                                    && bottomRightCornerResolvedSize == 0f
                                    && topLeftCornerResolvedSize == bottomLeftCornerResolvedSize
                    ) {
                        // Right corners square: the right edge moves out by the left corner size.
                        clipEnabled = true;
                        cornerRadius = topLeftCornerResolvedSize;
                        outlineRect.set(
                                outlineRect.left,
                                outlineRect.top,
                                outlineRect.right + topLeftCornerResolvedSize,
                                outlineRect.bottom
                        );
                    } else if (
                            bottomLeftCornerResolvedSize == 0f
                                    && bottomRightCornerResolvedSize == 0f
                                    && topLeftCornerResolvedSize == topRightCornerResolvedSize
                    ) {
                        // Bottom corners square: the bottom edge moves down by the top corner
                        // size.
                        clipEnabled = true;
                        cornerRadius = topLeftCornerResolvedSize;
                        outlineRect.set(
                                outlineRect.left,
                                outlineRect.top,
                                outlineRect.right,
                                outlineRect.bottom + topLeftCornerResolvedSize
                        );
                    } else {
                        // The corner sizes fit none of the four patterns, so the outline is not
                        // used.
                        clipEnabled = false;
                    }
                } else {
                    clipEnabled = false;
                }
            } else {
                clipEnabled = false;
            }
        }

        // A true forcePathClip turns outline clipping off even when clipEnabled is set.
        view.setClipToOutline(!shouldClip());

        // With outline clipping off, the whole view is redrawn; otherwise only the outline is
        // recomputed.
        if (shouldClip()) {
            view.invalidate();
        } else {
            view.invalidateOutline();
        }
    }

    @Override
    public final boolean shouldClip() {
        // True when the outline cannot be used or when path clipping is forced.
        return !clipEnabled || forcePathClip;
    }
}
