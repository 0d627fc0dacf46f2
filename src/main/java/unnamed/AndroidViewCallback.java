/*
 * Runs one of three actions, chosen by id, on a fixed holder and is3 value, and each action
 * returns Unit. Id 0 syncs layout, sets the owner's d0 flag, refreshes the view's screen position
 * and stored offset, and re-sends window insets when either has moved. Id 1 registers the holder
 * with a vb owner's handler in both lookup maps and makes sure the view sits inside the holder.
 * Any other id only syncs layout.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import kotlin.Unit;

public final class AndroidViewCallback implements Callback {
    /**
     * Selects the branch of invoke and is set once in the constructor, so each instance always
     * takes the same branch.
     */
    public final byte id;
    public final AndroidViewGroup holder;
    public final is3 vipMember;

    public AndroidViewCallback(AndroidViewGroup holder, is3 layoutNode, byte id) {
        this.id = id;
        this.holder = holder;
        this.vipMember = layoutNode;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object value) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        is3 layoutNodeToHolder = this.vipMember;
        AndroidViewGroup holder = this.holder;
        switch (b) {
            case 0: {
                Transformable transformable = (Transformable) value;
                // syncLayout runs before the position is read, so getLocationOnScreen sees the
                // synced layout.
                AnnotationBase.syncLayout(holder, layoutNodeToHolder);
                ((vb) holder.owner).d0 = true;
                // holder.location is refilled in place by getLocationOnScreen, so the old
                // coordinates must be copied into lastX and lastY first.
                int[] location = holder.location;
                int lastX = location[0];
                int lastY = location[1];
                View view = holder.view;
                view.getLocationOnScreen(location);
                long lastOffset = holder.lastOffset;
                // The previous offset is read before the field is overwritten, so both values can
                // be compared below.
                long offset = holder.lastOffset = transformable.getLength();
                st7 insets = holder.insets;
                // Insets are sent only when they exist and something moved: a move from (0,100) to
                // (0,120) with the same offset sends them, while the same position and offset send
                // nothing.
                if (insets != null && (lastX != location[0] || lastY != location[1] || !OffsetUtils.equalsOffset(lastOffset, offset))) {
                    WindowInsets windowInsets = holder.computeInsets(insets).toWindowInsets();
                    if (windowInsets != null) {
                        view.dispatchApplyWindowInsets(windowInsets);
                    }
                }
                return unit;
            }
            case 1: {
                View view = holder.view;
                oz4 owner = (oz4) value;
                vb composeView = owner instanceof vb ? (vb) owner : null;
                if (composeView != null) {
                    // The holder-to-node and node-to-holder maps are both filled, so a lookup
                    // works from either side.
                    composeView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(holder, layoutNodeToHolder);
                    composeView.getAndroidViewsHandler$ui().addView(holder);
                    composeView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(layoutNodeToHolder, holder);
                    // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                    holder.setImportantForAccessibility(1);
                    rn7.o(holder, new ViewAttachListener(composeView, layoutNodeToHolder, composeView));
                }
                // The view is added only when it is not already the holder's child, so running
                // this branch again does not add it twice.
                if (view.getParent() != holder) {
                    holder.addView(view);
                }
                return unit;
            }
            default: {
                ArrayCopier arrayCopier = (ArrayCopier) value;
                AnnotationBase.syncLayout(holder, layoutNodeToHolder);
                return unit;
            }
        }
    }
}
