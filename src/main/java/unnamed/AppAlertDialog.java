/*
 * Builds an alert dialog on the xm base and hands layout and state to a w8 controller created with
 * the dialog's context and window. The constructor resolves the theme first. onCreate then sets
 * the controller's layout as content and stores the views it finds back into the controller's
 * fields: scroll view, message, buttons, title and icon. Panels with nothing to show are hidden. A
 * title set before onCreate is kept in the controller and applied when the title row is built; one
 * set later also updates the title view directly. Key presses go to the scroll view before the
 * default handling.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.calvadex.circuitsimulator.R;

import java.util.WeakHashMap;

public final class AppAlertDialog extends xm implements DialogInterface {
    /**
     * Controller shared by onCreate, the key handlers and setTitle; onCreate assigns its view
     * fields i, m, f, g, h, k and l.
     */
    public final w8 alertController;

    /**
     * The controller is created after super returns, so it gets the context and window the base
     * dialog set up with the resolved theme.
     */
    public AppAlertDialog(ContextThemeWrapper context, int theme) {
        super(context, resolveThemeResId(context, theme));
        alertController = new w8(getContext(), this, getWindow());
    }

    public static int resolveThemeResId(Context context, int themeId) {
        // An id whose top byte is nonzero is treated as a full resource id and returned unchanged;
        // because the shift is unsigned, ids with the sign bit set also qualify. Zero or any value
        // below 1 << 24 falls back to the theme's alertDialogTheme attribute, with references
        // resolved. Example: 0 resolves the attribute, while 0x7f0f0001 has top byte 0x7f and is
        // returned as is.
        if ((themeId >>> 24) >= 1) {
            return themeId;
        } else {
            TypedValue out = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, out, true);
            return out.resourceId;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w8 controller = alertController;
        // The layout id held in q becomes the content of b; every findViewById below needs that
        // layout inflated first.
        controller.b.setContentView(controller.q);
        Context context = controller.a;
        Window window = controller.c;
        View parentPanel = window.findViewById(R.id.parentPanel);
        View topPanel = parentPanel.findViewById(R.id.topPanel);
        View contentPanel = parentPanel.findViewById(R.id.contentPanel);
        View buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        ViewGroup customPanel = (ViewGroup) parentPanel.findViewById(R.id.customPanel);
        // The same value is passed as both flags and mask, so only those flag bits change and they
        // are set.
        window.setFlags(131072, 131072);
        // The custom panel starts GONE. Its own top, content and button children are then passed
        // to w8.a together with the matching outer panels.
        customPanel.setVisibility(8);
        View customTopPanel = customPanel.findViewById(R.id.topPanel);
        View customContentPanel = customPanel.findViewById(R.id.contentPanel);
        View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
        ViewGroup topGroup = w8.a(customTopPanel, topPanel);
        ViewGroup contentGroup = w8.a(customContentPanel, contentPanel);
        View buttonGroup = w8.a(customButtonPanel, buttonPanel);
        // The scroll view is stored in the controller and made non-focusable with nested scrolling
        // off; the key handlers read it later.
        NestedScrollView scrollView = controller.i = (NestedScrollView) window.findViewById(R.id.scrollView);
        scrollView.setFocusable(false);
        controller.i.setNestedScrollingEnabled(false);
        TextView messageView = (TextView) contentGroup.findViewById(android.R.id.message);
        controller.m = messageView;
        // If a message view exists, it is hidden and detached from the scroll view. The content
        // area is then reused for the list e, or hidden when there is no list.
        if (messageView != null) {
            messageView.setVisibility(8);
            controller.i.removeView(controller.m);
            if (controller.e != null) {
                // The list takes the place of the scroll view
                ViewGroup scrollParent = (ViewGroup) controller.i.getParent();
                // Reinserting at the same child index puts the list where the scroll view was,
                // matching the parent's size on both axes.
                int scrollIndex = scrollParent.indexOfChild(controller.i);
                scrollParent.removeViewAt(scrollIndex);
                scrollParent.addView(controller.e, scrollIndex, new ViewGroup.LayoutParams(-1, -1));
            } else {
                contentGroup.setVisibility(8);
            }
        }
        // All three buttons, stored in f, g and h, share the click listener w and start GONE.
        Button positiveButton = controller.f = (Button) buttonGroup.findViewById(android.R.id.button1);
        o5 buttonHandler = controller.w;
        positiveButton.setOnClickListener(buttonHandler);
        controller.f.setVisibility(8);
        (controller.g = (Button) buttonGroup.findViewById(android.R.id.button2)).setOnClickListener(buttonHandler);
        controller.g.setVisibility(8);
        (controller.h = (Button) buttonGroup.findViewById(android.R.id.button3)).setOnClickListener(buttonHandler);
        controller.h.setVisibility(8);
        TypedValue centerButtons = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, centerButtons, true);
        buttonGroup.setVisibility(8);
        // A custom title view n replaces the standard title: it becomes the top group's first
        // child, full width with wrap-content height, and the built-in title template is hidden.
        if (controller.n != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
            topGroup.addView(controller.n, 0, params);
            window.findViewById(R.id.title_template).setVisibility(8);
        } else {
            controller.k = (ImageView) window.findViewById(android.R.id.icon);
            // The standard title appears only when text d is non-empty and u is true; otherwise
            // the title template, the icon and the whole top group are hidden.
            if (!TextUtils.isEmpty(controller.d) && controller.u) {
                (controller.l = (TextView) window.findViewById(R.id.alertTitle)).setText(controller.d);
                Drawable icon = controller.j;
                // Without an icon j, the title text takes the icon view's padding before the icon
                // is hidden.
                if (icon != null) {
                    controller.k.setImageDrawable(icon);
                } else {
                    controller.l.setPadding(controller.k.getPaddingLeft(), controller.k.getPaddingTop(),
                            controller.k.getPaddingRight(), controller.k.getPaddingBottom());
                    controller.k.setVisibility(8);
                }
            } else {
                window.findViewById(R.id.title_template).setVisibility(8);
                controller.k.setVisibility(8);
                topGroup.setVisibility(8);
            }
        }
        // Visibility is read back after all the hiding above, so these flags match what will
        // actually be shown.
        boolean hasCustomPanel = customPanel.getVisibility() != 8;
        boolean hasTitle = topGroup != null && topGroup.getVisibility() != 8;
        boolean hasButtons = buttonGroup.getVisibility() != 8;
        // When no buttons are shown, textSpacerNoButtons is made visible if the layout has one.
        if (!hasButtons) {
            View spacer = contentGroup.findViewById(R.id.textSpacerNoButtons);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        // With a title, the scroll view clips to its padding, and the title divider is shown only
        // when a list is present. Without a title, textSpacerNoTitle is shown instead.
        if (hasTitle) {
            ViewGroup scrollGroup = controller.i;
            if (scrollGroup != null) {
                scrollGroup.setClipToPadding(true);
            }
            View divider;
            if (controller.e != null) {
                divider = topGroup.findViewById(R.id.titleDividerNoCustom);
            } else {
                divider = null;
            }
            if (divider != null) {
                divider.setVisibility(0);
            }
        } else {
            View spacer = contentGroup.findViewById(R.id.textSpacerNoTitle);
            if (spacer != null) {
                spacer.setVisibility(0);
            }
        }
        AlertController$RecycleListView listView = controller.e;
        // Padding changes only when the title or the buttons are missing. A missing title sets the
        // top padding to the list's a; missing buttons set the bottom to its b; present sides keep
        // their current padding. Example: title shown, no buttons gives top unchanged and bottom =
        // b.
        if (listView != null && (!hasButtons || !hasTitle)) {
            listView.setPadding(listView.getPaddingLeft(), hasTitle ? listView.getPaddingTop() : listView.a,
                    listView.getPaddingRight(), hasButtons ? listView.getPaddingBottom() : listView.b);
        }
        if (!hasCustomPanel) {
            // Scroll indicators go on the list when there is one, otherwise on the scroll view.
            View content = controller.e;
            if (content == null) {
                content = controller.i;
            }
            if (content != null) {
                // Bit 1 requests the top indicator when a title shows, and bit 2 the bottom
                // indicator when buttons show; mask 3 rewrites both bits. Example: title only
                // gives 1, both give 3.
                int indicators = (hasTitle ? 1 : 0) | (hasButtons ? 2 : 0);
                View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
                View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
                WeakHashMap viewMap = rn7.a;
                content.setScrollIndicators(indicators, 3);
                // The standalone indicator views are removed from the content group once the
                // content view carries its own indicators.
                if (indicatorUp != null) {
                    contentGroup.removeView(indicatorUp);
                }
                if (indicatorDown != null) {
                    contentGroup.removeView(indicatorDown);
                }
            }
        }
        AlertController$RecycleListView list = controller.e;
        if (list != null) {
            ListAdapter adapter = controller.o;
            if (adapter != null) {
                list.setAdapter(adapter);
                int checkedItem = controller.p;
                // Only a p of 0 or more checks an item and scrolls to it; -1 or below leaves the
                // list unchecked. Example: p = 2 checks row 2 and selects it.
                if (checkedItem > -1) {
                    list.setItemChecked(checkedItem, true);
                    list.setSelection(checkedItem);
                }
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scroll view gets the key first; the default dialog handling runs only when the
        // scroll view does not consume the event.
        NestedScrollView scrollView = alertController.i;
        if (scrollView != null && scrollView.executeKeyEvent(event)) return true;
        else return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        NestedScrollView scrollView = alertController.i;
        // Mirrors onKeyDown, so key releases also reach the scroll view first.
        if (scrollView != null && scrollView.executeKeyEvent(event)) return true;
        else return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void setTitle(CharSequence title) {
        super.setTitle(title);
        w8 controller = alertController;
        // Storing the title in d lets onCreate use it if the dialog is not yet built. The title
        // view l is also updated when it exists, and the window title is set in every case.
        controller.d = title;
        TextView titleView = controller.l;
        if (titleView != null) {
            titleView.setText(title);
        }
        controller.c.setTitle(title);
    }
}
