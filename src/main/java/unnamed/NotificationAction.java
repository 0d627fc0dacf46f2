/*
 * Builds a notification action with a fixed app icon, a label, a PendingIntent and an empty extras
 * Bundle, marked contextual and allowing generated replies. Along the way it resolves the icon's
 * type, through xn.p on API 28 and above or by reflection on older releases. It keeps a resource
 * id only when that type is 2.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

public final class NotificationAction {
    public IconCompat icon;
    public final CharSequence label;
    public final PendingIntent intent;
    public final Bundle extras;
    public final boolean isContextual;
    public boolean allowGeneratedReplies;
    public int iconResId;

    public NotificationAction(String label, PendingIntent intent) {
        // Icon from a drawable resource id of the app
        IconCompat ico = IconCompat.b(null, "", 2131230889);
        Bundle bundle = new Bundle();

        this.allowGeneratedReplies = true;
        this.icon = ico;

        if (ico != null) {
            int type = ico.a;
            if (type == -1) {
                // Type not cached: ask the wrapped platform icon
                Object iconObject = ico.b;
                if (Build.VERSION.SDK_INT >= 28) {
                    type = xn.p(iconObject);
                } else {
                    try {
                        // Below API 28 getType is called reflectively. Each of the three caught
                        // failures is logged and leaves type at -1.
                        type = (Integer) iconObject.getClass().getMethod("getType", null).invoke(iconObject, null);
                    } catch (IllegalAccessException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        type = -1;
                    } catch (InvocationTargetException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        type = -1;
                    } catch (NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        type = -1;
                    }
                }
            }
            // Only type 2 fills iconResId. Every other type, including the -1 failure value,
            // leaves it at its default 0.
            if (type == 2) {
                this.iconResId = ico.c();
            }
        }

        // The label is passed through dr4.a before it is stored.
        this.label = dr4.a(label);
        this.intent = intent;
        this.extras = bundle;
        this.isContextual = true;

        this.allowGeneratedReplies = true;
    }
}
