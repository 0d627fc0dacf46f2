/*
 * Lazily creates one shared DrawableManager that wraps the DrawableResources singleton and
 * installs fresh hooks on it. getDrawable and createColorFilter delegate to DrawableResources. The
 * static methods lock the class, so concurrent first calls cannot create two instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Get the current instance of the DrawableManager
     */
    public static synchronized DrawableManager getInstance() {
        if (instance == null) {
            // Only the first call creates the instance; later calls return the same one.
            initialize();
        }
        return instance;
    }

    public static synchronized PorterDuffColorFilter createColorFilter(int color, PorterDuff.Mode mode) {
        return DrawableResources.createColorFilter(color, mode);
    }

    /**
     * Initialize the DrawableManager. Calling this more than once has no effect.
     */
    public static synchronized void initialize() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.resourceManager = DrawableResources.getInstance();
            DrawableResources manager = instance.resourceManager;
            DrawableManagerHooks hooks = new DrawableManagerHooks((byte) 0);
            // Hooks are written while holding the resources object's lock, which orders the write
            // with other code locking that object.
            synchronized (manager) {
                manager.hooks = hooks;
            }
        }
    }

    /**
     * Loads the drawable with the given id.
     */
    public final synchronized Drawable getDrawable(Context context, int drawableId) {
        return resourceManager.getDrawable(context, drawableId);
    }

    /**
     * Within this class, only initialize assigns it; it is null until then.
     */
    public static DrawableManager instance;
    public DrawableResources resourceManager;

}
