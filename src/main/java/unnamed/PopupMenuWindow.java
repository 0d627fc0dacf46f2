/*
 * Popup window whose list is a HoverListView reporting traversal to this window, which forwards
 * each visit to hoverListener when one is set. The static block looks up PopupWindow's
 * setTouchModal(boolean) by reflection only on API level 28 and below.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class PopupMenuWindow extends BasePopupWindow implements TraversalListener {
    /**
     * Stays null on newer API levels or when the lookup fails, so callers must check for null
     * before invoking it.
     */
    public static final Method setTouchModalMethod;

    static {
        Method method = null;

        try {
            if (Build.VERSION.SDK_INT <= 28) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            }
        } catch (NoSuchMethodException e) {
            // A failed lookup is only logged, and class initialization still completes.
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }

    public HoverDelegate hoverListener;

    @Override
    public final PopupListView createListView(Context context, boolean hoverListIndent) {
        final HoverListView helper = new HoverListView(context, hoverListIndent);
        helper.setHoverListener(this);
        return helper;
    }

    @Override
    public final void visitStart(MenuBuilder menu, MenuItemImpl item) {
        // Reads the field once, so a reset between the null check and the call cannot cause a
        // NullPointerException. Events are dropped while no listener is set.
        HoverDelegate listener = hoverListener;
        if (listener != null) {
            listener.visitStart(menu, item);
        }
    }

    @Override
    public final void visitEnd(MenuBuilder menu, MenuItemImpl item) {
        HoverDelegate listener = hoverListener;
        if (listener != null) {
            listener.visitEnd(menu, item);
        }
    }

    public PopupMenuWindow(Context context, AttributeSet attrs, int popupStyleAttr, int popupStyleRes) {
        super(context, attrs, popupStyleAttr, popupStyleRes);
    }
}
