/*
 * Handles taps on a scope panel button. Button 0 runs the close callback; any other button toggles
 * the panel.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** The scope's close (0) and show/hide (1) buttons; the panel slides up out of view and back. */
public final class ScopeButtonListener extends ClickListener {
    public final ScopeWidget widget;
    public final byte button;

    public ScopeButtonListener(ScopeWidget widget, byte button) {
        this.widget = widget;
        this.button = button;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (button == 0) {
            widget.onClose.invoke();
            return;
        }
        // Shown, the panel's top meets the viewport's top edge; hidden, its bottom sits on that
        // edge.
        float worldHeight = widget.getStage().getViewport().getWorldHeight();
        // FULLSCREEN matches neither branch, so the toggle does nothing there.
        if (widget.layoutMode == ScopeLayout.HIDDEN) {
            widget.animateShow(widget.getX(), worldHeight - widget.getHeight());
        } else if (widget.layoutMode == ScopeLayout.DEFAULT) {
            widget.animateHide(widget.getX(), worldHeight);
        }
    }
}
