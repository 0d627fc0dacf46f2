/*
 * A modifier node tied to one AndroidComposeView that turns key presses into focus moves, scrolls
 * requested bounds onto the screen and passes measurement through unchanged. moveFocusForKey maps
 * a key to a direction code and acts only on key-down. It first tries moveFocusInChildren, then a
 * focus search from the focus owner, and for next/previous it falls back to Android's FocusFinder
 * across the view hierarchy. handleKeyEvent declines every event and onFocusEvent does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ComposeViewKeyHandler extends ModifierNode implements BringIntoViewNode, SemanticsModifierNode, KeyInputNode, MeasuringNode, TraversableKeyNode {
    public final AndroidComposeView composeView;
    /**
     * Built once with this node and tag 5 and passed to every layout call made by measure.
     */
    public final TaggedCallback layoutAction = new TaggedCallback(this, (byte)5);

    public ComposeViewKeyHandler(AndroidComposeView composeView) {
        this.composeView = composeView;
    }

    @Override
    public final Object bringChildIntoView(NodeCoordinator nodeCoordinator, DispatchTask3 dispatchTask3, Continuation continuation) {
        Rect2 rootBounds;
        // The coordinator's local origin is converted to root coordinates, the supplied bounds are
        // shifted by that offset and truncated to an int Rect, and the view is asked to bring that
        // rectangle on screen without immediate scrolling; null bounds do nothing. The result is
        // always Unit.
        long l = nodeCoordinator.localToRoot(0L);
        Rect2 bounds = (Rect2)dispatchTask3.invoke();

        if (bounds != null) {
            rootBounds = bounds.translate(l);
            if (rootBounds != null) {
                Rect rect = new Rect((int)rootBounds.left, (int)rootBounds.top, (int)rootBounds.right, (int)rootBounds.bottom);
                this.composeView.requestRectangleOnScreen(rect, false);
            }
        } else {
            rootBounds = null;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, DensityScope measurable, long l) {
        // The size measured under the given constraints is reported unchanged as the layout size,
        // with no alignment lines.
        ArrayRef placeable = measurable.toIntSize(l);
        int width = placeable.width;
        int height = placeable.height;
        TaggedBlock placement = new TaggedBlock(placeable, (byte)1);
        return scope.layout(width, height, EmptyMap.INSTANCE, this.layoutAction, placement);
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void onFocusEvent(SemanticsPropertyReceiver semanticsPropertyReceiver) {
    }

    @Override
    public final Object supply() {
        // Returns a fixed string as this node's traversal key.
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final boolean moveFocusForKey(KeyEvent keyEvent) {
        long key;
        int[] inntArray = FocusDirections.MAPPINGS;
           FocusMove direction;
        boolean repeatDefault = false;
        // Used if toViewDirection gives null; 2 is Android's View.FOCUS_FORWARD.
        int defaultFocusDirection = 2;
        long keyCode;
        direction = null;
        keyCode = KeyEvents.key(keyEvent);
        key = keyCode;
            // Map the pressed key to a focus direction; other keys leave it null
            if (Keys.isSame(key, Keys.NAVIGATE_PREVIOUS)) {
                // Codes used: 1 next, 2 previous, 3 left, 4 right, 5 up or page up, 6 down or page
                // down, 7 center or enter, 8 back or escape.
                direction = new FocusMove(2);
            }
            else if (Keys.isSame(key, Keys.NAVIGATE_NEXT)) {
                direction = new FocusMove(1);
            }
            else if (Keys.isSame(key, Keys.TAB)) {
                // Shift+Tab moves to the previous item and plain Tab to the next.
                direction = new FocusMove((byte)(keyEvent.isShiftPressed() ? 2 : 1));
            }
            else if (Keys.isSame(key, Keys.DIRECTION_RIGHT)) {
                direction = new FocusMove(4);
            }
            else if (Keys.isSame(key, Keys.DIRECTION_LEFT)) {
                direction = new FocusMove(3);
            }
            else if (Keys.isSame(key, Keys.DIRECTION_UP) || Keys.isSame(key, Keys.PAGE_UP)) {
                direction = new FocusMove(5);
            }
            else if (Keys.isSame(key, Keys.DIRECTION_DOWN) || Keys.isSame(key, Keys.PAGE_DOWN)) {
                direction = new FocusMove(6);
            }
            else if (Keys.isSame(key, Keys.DIRECTION_CENTER) || Keys.isSame(key, Keys.ENTER) || Keys.isSame(key, Keys.NUMPAD_ENTER)) {
                direction = new FocusMove(7);

            } else if (Keys.isSame(key, Keys.BACK) || Keys.isSame(key, Keys.ESCAPE)) {
                    direction = new FocusMove(8);
            }
                if (direction != null) {
                    byte value = direction.value;
                    // Only key-down events move focus
                    if (KeyEvents.type(keyEvent) == 2) {
                        AndroidComposeView androidComposeView = this.composeView;
                        // Child movement is tried only when an attached focus target exists; on
                        // success the navigation sound plays, flagged as a repeat when repeatCount
                        // is above zero.
                        DefaultStyleModifierNode defaultStyleModifierNode = ((FocusController)androidComposeView.getFocusOwner()).activeFocusTarget();
                        if (defaultStyleModifierNode != null && defaultStyleModifierNode.isAttached && androidComposeView.moveFocusInChildren(value)) {
                            androidComposeView.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0 ? true : repeatDefault);
                            return true;
                        }
                        Rect2 focusRect = androidComposeView.getEmbeddedViewFocusRect();
                        // A null search result is treated as handled and consumes the key; true
                        // plays the sound; false falls through.
                        Boolean moved = ((FocusController)androidComposeView.getFocusOwner()).focusSearch(value, focusRect, new TaggedCallback(direction, (byte)4));
                        if (moved == null) {
                            return true;
                        }
                        if (moved) {
                            androidComposeView.getPlayNavigationSoundEffect$ui().invoke(direction, keyEvent.getRepeatCount() > 0 ? true : repeatDefault);
                            return true;
                        }
                        // For next/previous, fall back to the Android view hierarchy
                        if (value == 1 || value == 2) {
                            Integer androidDirection = FocusDirections.toViewDirection(value);
                            int focusDirection = (androidDirection != null) ? androidDirection : defaultFocusDirection;
                            FocusFinder focusFinder = FocusFinder.getInstance();
                            View rootView = androidComposeView.getRootView();
                            // If FocusFinder finds a different view, returning false lets Android
                            // move focus there; if it finds nothing or this same view, the focus
                            // owner's moveFocus decides the result.
                            View nextView = focusFinder.findNextFocus((ViewGroup)rootView, androidComposeView.getView(), focusDirection);
                            if (nextView != null) {
                                boolean sameView = nextView.equals(androidComposeView);
                                if (!sameView) {
                                    return false;
                                }
                            }
                            return ((FocusController)androidComposeView.getFocusOwner()).moveFocus(value);
                        }
                        // Other directions that the search could not move leave the key
                        // unconsumed.
                        return false;
                    }
                }
        // Keys that are unmapped or not key-down are never consumed.
        return false;
    }
}
