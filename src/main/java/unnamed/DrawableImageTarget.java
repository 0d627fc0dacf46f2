/*
 * Image target that shows load results as a Drawable and keeps any animation in step with a
 * lifecycle. The start, success and error callbacks all pass their Bitmap2 to updateImage, which
 * swaps the drawable. The lifecycle onStart and onStop flip isStarted and call updateAnimation,
 * which starts or stops the current drawable if it is Animatable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class DrawableImageTarget implements u97, je1, lx6 {
    /**
     * True between a lifecycle onStart and onStop; read by updateAnimation.
     */
    private boolean isStarted;

    @Override
    public abstract Drawable getDrawable();

    public abstract void setDrawable(Drawable drawable);

    @Override
    public abstract View getView();

    @Override
    public void onError(Bitmap2 bitmap) {
        updateImage(bitmap);
    }

    @Override
    public void onStart(Owner owner) {
        isStarted = true;
        updateAnimation();
    }

    @Override
    public void onStop(Owner owner) {
        isStarted = false;
        updateAnimation();
    }

    @Override
    public void onSuccess(Bitmap2 bitmap) {
        updateImage(bitmap);
    }

    @Override
    public void onStart(Bitmap2 bitmap) {
        updateImage(bitmap);
    }

    public final void updateAnimation() {
        Drawable drawable = getDrawable();
        Animatable animatable = null;
        if (drawable instanceof Animatable) {
            animatable = (Animatable) drawable;
        }
        if (animatable == null) {
            return;
        }
        if (this.isStarted) {
            animatable.start();
        } else {
            animatable.stop();
        }
    }

    public final void updateImage(Bitmap2 bitmap) {
        Drawable drawable = null;
        if (bitmap != null) {
            drawable = hr5.f(bitmap, getView().getResources());
        }
        Drawable current = getDrawable();
        Animatable animatable = current instanceof Animatable ? (Animatable) current : null;
        // The old animation is stopped before setDrawable so it does not keep running once
        // replaced; a null bitmap clears the drawable.
        if (animatable != null) {
            animatable.stop();
        }
        setDrawable(drawable);
        updateAnimation();
    }
}
