/*
 * Lays out a menu's items across an action bar view, deciding which ones get buttons and which
 * fall into an overflow popup. initForMenu must run first: it stores the menu and context, picks
 * how many action slots the screen allows and works out how much width those slots may use.
 * flagActionItems then marks each item as an action button or not. updateMenuView turns the marked
 * items into child views of menuView and adds or removes the overflow button, depending on which
 * items stay unmarked. Submenus and the overflow list open as popups anchored to a bar view, and
 * the open submenu id is the state the presenter saves and restores.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import java.util.ArrayList;

public final class ActionMenuPresenter implements MenuPresenter {
    /**
     * Overflow popup that dismissPopups closes and isOverflowMenuShowing tests.
     */
    public ActionMenuPopup actionPopup;
    public final Context appContext;
    /**
     * Width in pixels left for action buttons: half the screen width minus the overflow button.
     * initForMenu sets it, and flagActionItems spends it item by item.
     */
    public int availableWidth;
    public Highlightable callback;
    public Context context;
    public final int itemLayoutRes;
    public final LayoutInflater inflater;
    /**
     * When true, any item with an expanded action view drops the slot budget to 0 in
     * flagActionItems.
     */
    public boolean expandedActionViews;
    public final LibraryDelegate popupDismissListener;
    /**
     * Per group id, whether that group currently shows as action buttons. It is rebuilt on every
     * flagActionItems pass, so the items of one group are shown or hidden together.
     */
    public final SparseBooleanArray groupActiveFlags;
    /**
     * Half of the display width in pixels, the starting budget before the overflow button's width
     * is taken out.
     */
    public int halfScreenWidth;
    /**
     * Whether a slot and some width are kept for the overflow button; updateMenuView adds that
     * button only when this is set.
     */
    public boolean reserveOverflow;
    /**
     * Once true, initForMenu leaves reserveOverflow as it is instead of forcing it on.
     */
    public boolean reserveOverflowSet;
    /**
     * Set when showOverflowMenu posts the open. While it is non-null no second open is posted, and
     * dismissPopups removes it from the view's queue.
     */
    public OpenPopupRunnable pendingPopupRunnable;
    /**
     * Slot limit chosen from the screen size in initForMenu, from 2 to 5.
     */
    public int maxActionItems;
    /**
     * Item id of the last submenu opened from the bar. It is the value onSaveInstanceState stores,
     * and only a positive value is reopened on restore.
     */
    public int openSubMenuId;
    public OverflowMenuButton overflowButton;
    public Drawable overflowIcon;
    /**
     * True when overflowIcon is waiting for an overflow button; initForMenu applies the icon to
     * the new button and clears both fields.
     */
    public boolean overflowIconPending;
    public final int menuLayoutRes;
    public MenuBuilder menu;
    public ActionMenuPopup subMenuPopup;
    public PopupMenuCallback popupCallback;
    public MenuView menuView;
    public int menuId;

    public ActionMenuPresenter(Context context) {
        appContext = context;
        inflater = LayoutInflater.from(context);
        menuLayoutRes = com.calvadex.circuitsimulator.R.layout.abc_action_menu_layout;
        itemLayoutRes = com.calvadex.circuitsimulator.R.layout.abc_action_menu_item_layout;
        groupActiveFlags = new SparseBooleanArray();
        popupDismissListener = new LibraryDelegate(this, (byte) 2);
    }

    /**
     * Decides in two passes which visible items become action buttons, and returns true in every
     * case. The first pass counts the always and if-room items to size the slot budget; the second
     * pass spends that budget and the pixel width, keeping grouped items together. Example:
     * maxActionItems 3 with overflow reserved, one always item and one item with neither flag
     * leaves 3 - 1 - 1 = 1 slot for if-room items.
     */
    @Override
    public final boolean flagActionItems() {
        ArrayList visibleItems;
        int itemCount;
        MenuBuilder builder = this.menu;
        if (builder != null) {
            visibleItems = builder.getVisibleItems();
            itemCount = visibleItems.size();
        } else {
            // Without a menu nothing is counted or flagged, but the method still returns true.
            visibleItems = null;
            itemCount = 0;
        }
        int maxItems = maxActionItems;
        int remainingWidth = availableWidth;
        ViewGroup parent = (ViewGroup) menuView;
        int hasIcon = 0, alwaysCount = 0, ifRoomCount = 0;

        // First pass: classify & possibly override item visibility
        for (int i = 0; i < itemCount; i++) {
            MenuItemImpl item = (MenuItemImpl) visibleItems.get(i);
            int flags = item.showAsAction;
            if ((flags & 2) == 2) {
                alwaysCount++;
            } else if ((flags & 1) == 1) {
                ifRoomCount++;
            } else {
                // hasIcon only records that some item has neither flag. Such an item lands in the
                // overflow, so an overflow slot will be needed.
                hasIcon = 1;
            }
            // With expandedActionViews set, any expanded action view drops the budget to 0. Only
            // always items and items of groups already shown can then appear.
            if (expandedActionViews && item.actionViewExpanded) {
                maxItems = 0;
            }
        }
        // A slot goes to the overflow button when some item must overflow, or when the always and
        // if-room items together outnumber the slots.
        if (reserveOverflow) {
            if (hasIcon != 0 || (ifRoomCount + alwaysCount > maxItems)) {
                maxItems--;
            }
        }
        // Always items are shown regardless of the budget, so their count is taken out now; this
        // can drive maxItems negative.
        maxItems -= alwaysCount;

        // Second pass: place or hide items
        SparseBooleanArray group = groupActiveFlags;
        // Group state left from the previous pass would otherwise keep stale groups visible.
        group.clear();
        // Width of the first measured button; an if-room item may overrun remainingWidth by up to
        // this much and still show.
        int firstWidth = 0;
        for (int j = 0; j < itemCount; j++) {
            MenuItemImpl item = (MenuItemImpl) visibleItems.get(j);
            int flags = item.showAsAction;
            boolean isAlways = ((flags & 2) == 2);
            int groupId = item.groupId;

            if (isAlways) {
                // Always items are measured and charged against the width but are never refused,
                // even when remainingWidth goes negative.
                View child = getItemView(item, null, parent);
                child.measure(0, 0);
                int w = child.getMeasuredWidth();
                remainingWidth -= w;
                if (firstWidth == 0) {
                    firstWidth = w;
                }
                if (groupId != 0) {
                    group.put(groupId, true);
                }
                item.setActionButton(true);
            } else if ((flags & 1) == 1) {
                boolean groupVisible = group.get(groupId);
                // An if-room item needs a free slot or an already shown group, and some width must
                // be left before it is measured.
                boolean show = (maxItems > 0 || groupVisible) && remainingWidth > 0;
                if (show) {
                    View child = getItemView(item, null, parent);
                    child.measure(0, 0);
                    int w = child.getMeasuredWidth();
                    remainingWidth -= w;
                    if (firstWidth == 0) {
                        firstWidth = w;
                    }
                    // Example: with firstWidth 100 and 60 px left, a 120 px item leaves -60, and
                    // -60 + 100 = 40 > 0, so it still shows. A 200 px item leaves -140, and -140 +
                    // 100 = -40, so it is refused.
                    show = (firstWidth + remainingWidth) > 0;
                }
                if (show && groupId != 0) {
                    group.put(groupId, true);
                } else if (groupVisible) {
                    group.put(groupId, false);
                    for (int k = 0; k < j; k++) {
                        MenuItemImpl prev = (MenuItemImpl) visibleItems.get(k);
                        if (prev.groupId == groupId) {
                            if ((prev.flags & 0x20) == 0x20) {
                                maxItems++;
                            }
                            prev.setActionButton(false);
                        }
                    }
                }
                // Each shown if-room item uses one slot. This runs after the group rollback, so a
                // refused item costs nothing.
                if (show) {
                    maxItems--;
                }
                item.setActionButton(show);
            } else {
                // Items with neither flag are never action buttons.
                item.setActionButton(false);
            }
        }
        return true;
    }

    /**
     * Cancels a posted but not yet run overflow open first, and in that case returns true without
     * touching actionPopup. Otherwise it closes actionPopup if it is showing. Returns true when
     * either one existed and false when there was nothing to close.
     */
    public final boolean dismissPopups() {
        if (pendingPopupRunnable != null && menuView != null) {
            ((View)menuView).removeCallbacks(pendingPopupRunnable);
            pendingPopupRunnable = null;
            return true;
        }
        MenuPopupHelper popup = actionPopup;
        if (popup != null) {
            if (popup.isShowing()) {
                popup.popup.dismiss();
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCallback(Highlightable callback) {
        throw null;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item){
        return false;
    }

    @Override
    public final int getId() {
        return menuId;
    }

    /**
     * Returns the view for an item. An item with its own action view that is not collapsible keeps
     * that view; any other item gets a MenuItemView, reusing view when it already is one and
     * inflating a new one otherwise. Such item views get menuView as their invoker and the shared
     * popupCallback. The result is hidden while the item's action view is expanded, and its layout
     * params are replaced by the output of ActionMenuView.k unless they already are
     * SpanLayoutParams.
     */
    public final View getItemView(MenuItemImpl item, View view, ViewGroup viewGroup) {
        View itemView = item.getActionView();
        boolean rebuild = itemView == null || item.hasCollapsibleActionView();
        if (rebuild) {
            MenuItemView menuItemView;
            if (view instanceof MenuItemView) {
                menuItemView = (MenuItemView) view;
            } else {
                menuItemView = (MenuItemView) inflater.inflate(itemLayoutRes, viewGroup, false);
            }
            menuItemView.initialize(item);
            ActionMenuView view2 = (ActionMenuView) menuView;
            ActionMenuItemView actionItem = (ActionMenuItemView) menuItemView;
            actionItem.setItemInvoker(view2);
            PopupMenuCallback popupCallback = this.popupCallback;
            // The popup callback is created once and then shared by every item view built here.
            if (popupCallback == null) {
                popupCallback = new PopupMenuCallback(this);
                this.popupCallback = popupCallback;
            }
            actionItem.setPopupCallback(popupCallback);
            itemView = (View) menuItemView;
        }
        itemView.setVisibility(!item.actionViewExpanded ? View.VISIBLE : View.GONE);
        ActionMenuView parent = (ActionMenuView) viewGroup;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        parent.getClass();
        if (!(lp instanceof SpanLayoutParams)) {
            itemView.setLayoutParams(ActionMenuView.k(lp));
        }
        return itemView;
    }

    /**
     * Must run before flagActionItems and updateMenuView, since it stores the menu and sets
     * maxActionItems and availableWidth.
     */
    @Override
    public final void initForMenu(Context context, MenuBuilder menu){
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menu;
        Resources resources = context.getResources();
        // reserveOverflow is forced on unless a caller has set it explicitly.
        if (!reserveOverflowSet) {
            reserveOverflow = true;
        }
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        halfScreenWidth = screenWidth / 2;
        Configuration configuration = context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // Slot count from the screen size in dp. A 411 x 731 dp screen with smallest width 411
        // fails the 5 and 4 tests and gets 3. A screen 540 dp wide gets 4, and one wider than 600
        // dp gets 5.
        if (configuration.smallestScreenWidthDp > 600 || widthDp > 600
                || (widthDp > 960 && heightDp > 720)
                || (widthDp > 720 && heightDp > 960)) {
            maxActionItems = 5;
        } else if (widthDp >= 500 || (widthDp > 640 && heightDp > 480)
                || (widthDp > 480 && heightDp > 640)) {
            maxActionItems = 4;
        } else if (widthDp >= 360) {
            maxActionItems = 3;
        } else {
            maxActionItems = 2;
        }
        // Example: a 1080 px wide screen gives 540 here, and an overflow button measuring 144 px
        // leaves 396 px for action buttons.
        int halfWidth = halfScreenWidth;
        if (reserveOverflow) {
            if (overflowButton == null) {
                // The button is created and measured here so that its width can be reserved before
                // any layout pass.
                OverflowMenuButton btn = new OverflowMenuButton(this, appContext);
                overflowButton = btn;
                if (overflowIconPending) {
                    btn.setImageDrawable(overflowIcon);
                    overflowIcon = null;
                    overflowIconPending = false;
                }
                overflowButton.measure(0, 0);
            }
            halfWidth -= overflowButton.getMeasuredWidth();
        } else {
            // Without the overflow reservation the button is dropped, and the whole half width is
            // available.
            overflowButton = null;
        }
        availableWidth = halfWidth;
        float density = resources.getDisplayMetrics().density;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item){
        return false;
    }

    public final boolean isOverflowMenuShowing() {
        MenuPopupHelper popup = actionPopup;
        return (popup != null && popup.isShowing());
    }

    /**
     * Only the open submenu id is saved; restoreHierarchyState reopens that submenu.
     */
    @Override
    public final Parcelable onSaveInstanceState() {
        SavedState state = new SavedState();
        state.openSubMenuId = openSubMenuId;
        return state;
    }

    /**
     * Opens a submenu as a popup anchored to the bar view of its top-level ancestor item. Returns
     * false when the submenu has no visible items, or when that ancestor has no view among
     * menuView's children, for example because it sits in the overflow.
     */
    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        SubMenuBuilder topMenu = subMenu;
        // Climbs the parentMenu links until the parent is this presenter's menu, so a nested
        // submenu anchors to the top-level item that led to it.
        while (true) {
            MenuBuilder parent = topMenu.parentMenu;
            if (parent == menu) {
                break;
            }
            topMenu = (SubMenuBuilder) parent;
        }
        MenuItemImpl topItem = topMenu.item;
        ViewGroup itemsContainer = (ViewGroup) menuView;
        View anchorView = null;
        if (itemsContainer != null) {
            int childCount = itemsContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = itemsContainer.getChildAt(i);
                if (child instanceof MenuItemView && ((MenuItemView)child).getItemData() == topItem) {
                    anchorView = child;
                    break;
                }
            }
        }
        if (anchorView == null) {
            return false;
        }
        // Recorded before the popup shows, so a saved state will reopen this submenu.
        openSubMenuId = subMenu.item.id;
        int itemCount = subMenu.items.size();
        // Icons are forced on in the popup when at least one visible item has an icon.
        boolean hasVisibleIcon = false;
        for (int i = 0; i < itemCount; i++) {
            MenuItem mi = subMenu.getItem(i);
            if (mi.isVisible() && mi.getIcon() != null) {
                hasVisibleIcon = true;
                break;
            }
        }
        ActionMenuPopup popup = new ActionMenuPopup(this, context, subMenu, anchorView);
        subMenuPopup = popup;
        popup.forceShowIcon = hasVisibleIcon;
        MenuPopupBase menuPopup = subMenuPopup.popup;
        if (menuPopup != null) {
            menuPopup.setForceShowIcon(hasVisibleIcon);
        }
        // The popup is shown at offset 0,0 only when it is not already showing. Without an anchor
        // it reports the error and returns false.
        if (!subMenuPopup.isShowing()) {
            if (subMenuPopup.anchorView == null) {
                IllegalStateReporter.report("MenuPopupHelper cannot be used without an anchor");
                return false;
            }
            subMenuPopup.showPopup(0, 0, false, false);
        }
        // The callback learns of the opened submenu only after the popup is up.
        if (callback != null) {
            callback.accepts(subMenu);
        }
        return true;
    }

    /**
     * Closes the overflow or cancels its pending open, then closes any submenu popup, and finally
     * passes the close on to callback.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closeAllMenus){
        dismissPopups();
        MenuPopupHelper subPopup = subMenuPopup;
        if (subPopup != null && subPopup.isShowing()) {
            subPopup.popup.dismiss();
        }
        Highlightable cb = callback;
        if (cb != null) {
            cb.setHighlighted(menu, closeAllMenus);
        }
    }

    @Override
    public final void restoreHierarchyState(Parcelable state) {
        // Only a positive saved id reopens a submenu, and only if the menu still has an item with
        // that id.
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            int subId = savedState.openSubMenuId;
            if (subId > 0) {
                MenuItem item = menu.findItem(subId);
                if (item != null) {
                    onSubMenuSelected((SubMenuBuilder) item.getSubMenu());
                }
            }
        }
    }

    /**
     * Posts the overflow open to menuView's queue instead of showing it at once, and returns true
     * only when it posted. It refuses when overflow is not reserved, when the overflow already
     * shows, when an open is already pending, or when flagActionItems leaves no non-action items,
     * so an empty popup is never posted.
     */
    public final boolean showOverflowMenu() {
        if (this.reserveOverflow && !isOverflowMenuShowing()) {
            MenuBuilder menu = this.menu;
            if (menu != null && this.menuView != null && pendingPopupRunnable == null) {
                menu.flagActionItems();
                if (!menu.nonActionItems.isEmpty()) {
                    ActionMenuPopup popup = new ActionMenuPopup(this,
                            this.context, this.menu, overflowButton);
                    pendingPopupRunnable = new OpenPopupRunnable((byte) 1,
                            this, popup, false);
                    ((View)this.menuView).post(pendingPopupRunnable);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilds menuView's children to match the flagged items. Items whose flags carry 0x20 take
     * positions 0, 1, 2 and onward in order, reusing the child already at each position where
     * getItemView can. Every other child except the overflow button is then removed, and the
     * overflow button is added or removed depending on which items stay unflagged.
     */
    @Override
    public final void updateMenuView(boolean cleanCurrent) {
        ItemActionProvider actionProvider;
        ArrayList reserved;
        ViewGroup vg = (ViewGroup) menuView;
        if (vg != null) {
            MenuBuilder builder = menu;
            int dstIdx;
            if (builder != null) {
                builder.flagActionItems();
                ArrayList acts = menu.getVisibleItems();
                int count = acts.size();
                dstIdx = 0;
                for (int i = 0; i < count; i++) {
                    MenuItemImpl item = (MenuItemImpl) acts.get(i);
                    if ((item.flags & 0x20) == 0x20) {
                        View child = vg.getChildAt(dstIdx);
                        MenuItemImpl oldData = null;
                        if (child instanceof MenuItemView) {
                            oldData = ((MenuItemView)child).getItemData();
                        }
                        View newView = getItemView(item, child, vg);
                        // A view now bound to a different item drops any pressed state and
                        // drawable transitions carried over from the old item.
                        if (item != oldData) {
                            newView.setPressed(false);
                            newView.jumpDrawablesToCurrentState();
                        }
                        // A view is detached from its previous parent before insertion, since a
                        // view can have only one parent.
                        if (newView != child) {
                            ViewGroup prevParent = (ViewGroup) newView.getParent();
                            if (prevParent != null) {
                                prevParent.removeView(newView);
                            }
                            ((ViewGroup) menuView).addView(newView, dstIdx);
                        }
                        dstIdx++;
                    }
                }
            } else {
                dstIdx = 0;
            }
            // Trailing children left over from a longer previous layout are removed, skipping the
            // overflow button.
            while (dstIdx < vg.getChildCount()) {
                if (vg.getChildAt(dstIdx) == overflowButton) {
                    dstIdx++;
                } else {
                    vg.removeViewAt(dstIdx);
                }
            }
        }
        ((View)menuView).requestLayout();
        MenuBuilder mb = menu;
        if (mb != null) {
            mb.flagActionItems();
            ArrayList items = mb.actionItems;
            int sz = items.size();
            for (int k = 0; k < sz; k++) {
                actionProvider = ((MenuItemImpl) items.get(k)).actionProvider;
            }
        }
        MenuBuilder currentMenu = menu;
        if (currentMenu != null) {
            currentMenu.flagActionItems();
            reserved = currentMenu.nonActionItems;
        } else {
            reserved = null;
        }
        boolean have = false;
        // The overflow button is needed when overflow is reserved and non-action items remain, but
        // a single item whose action view is expanded does not count. For example, no items or one
        // expanded item means no button, while two items mean a button.
        if (reserveOverflow && reserved != null) {
            int cnt = reserved.size();
            if (cnt == 1) {
                have = !((MenuItemImpl) reserved.get(0)).actionViewExpanded;
            } else if (cnt > 0) {
                have = true;
            }
        }
        OverflowMenuButton btn2 = overflowButton;
        if (have) {
            if (btn2 == null) {
                // The button is created lazily here as well as in initForMenu.
                OverflowMenuButton nb = new OverflowMenuButton(this, appContext);
                overflowButton = nb;
                btn2 = nb;
            }
            ViewGroup p = (ViewGroup) btn2.getParent();
            if (p != menuView) {
                if (p != null) {
                    p.removeView(overflowButton);
                }
                OverflowMenuButton ob = overflowButton;
                ActionMenuView av = (ActionMenuView) menuView;
                av.getClass();
                // The button is added with fullSpan set, and only when it is not already inside
                // menuView.
                SpanLayoutParams lp = ActionMenuView.j();
                lp.fullSpan = true;
                av.addView(ob, lp);
            }
        } else if (btn2 != null) {
            ViewParent pp = btn2.getParent();
            // The button is removed only from menuView; the field keeps it for later reuse.
            if (pp == menuView) {
                ((ViewGroup) menuView).removeView(overflowButton);
            }
        }
        ((ActionMenuView) menuView).setOverflowReserved(reserveOverflow);
    }
}
