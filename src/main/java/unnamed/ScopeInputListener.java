/*
 * Routes touches on the scope panel to its channel views. touchDown picks the view under the
 * finger and offers the touch position to its handlers. While widget.dragState is 1 or 2,
 * touchDragged keeps feeding that view clamped positions. touchUp clears both the grabbed view and
 * dragState.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Touches on the scope panel: on a channel view, the crosshair level is grabbed first, else a time
 * cursor, and dragged while the finger moves. A double tap switches between DEFAULT and
 * FULLSCREEN.
 */
public final class ScopeInputListener extends ClickListener {
    public final ScopeWidget widget;
    public final boolean hasProbe;
    public ChannelView dragged;

    public ScopeInputListener(ScopeWidget widget, boolean hasProbe) {
        this.widget = widget;
        this.hasProbe = hasProbe;
    }

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        dragged = null;
        for (ChannelView view : widget.channelViews) {
            // The bounds are inclusive, and the break means the first view in list order wins
            // where views overlap.
            if (x >= view.getX() && x <= view.getX() + view.getWidth() && y >= view.getY() && y <= view.getY() + view.getHeight()) {
                dragged = view;
                // Fractions are relative to the view: y 30 in a view at y 10 with height 80 gives
                // 0.25. A false return passes the width fraction to the right handler.
                if (!view.leftDragHandler.invoke((y - view.getY()) / view.getHeight())) {
                    view.rightDragHandler.invoke((x - view.getX()) / view.getWidth());
                }
                break;
            }
        }
        // The super call keeps ClickListener's tap tracking, which getTapCount in clicked relies
        // on.
        return super.touchDown(event, x, y, pointer, button);
    }

    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        ChannelView view = dragged;
        if (view != null && widget.dragState == 1) {
            // Clamping holds the fraction inside the view when the finger leaves it; the right
            // handler never gets less than 0.01.
            view.leftDragHandler.invoke(Math.max(0.0f, Math.min(1.0f, (y - view.getY()) / view.getHeight())));
        } else if (view != null && widget.dragState == 2) {
            view.rightDragHandler.invoke(Math.max(0.01f, Math.min(1.0f, (x - view.getX()) / view.getWidth())));
        }
        super.touchDragged(event, x, y, pointer);
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Clearing dragState on every release leaves later drags inert until it is set again.
        widget.dragState = 0;
        dragged = null;
        super.touchUp(event, x, y, pointer, button);
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // Double taps are ignored while hidden. After the switch, the panel is repositioned and
        // onResized lets the canvas follow.
        if (getTapCount() == 2 && widget.layoutMode != ScopeLayout.HIDDEN) {
            widget.setLayoutMode(widget.layoutMode == ScopeLayout.FULLSCREEN ? ScopeLayout.DEFAULT : ScopeLayout.FULLSCREEN);
            widget.positionByMode();
            widget.onResized.invoke();
        }
    }
}
