package unnamed;

import com.badlogic.gdx.scenes.scene2d.Stage;

import kotlin.Unit;

/**
 * The canvas's answer to the scope panel moving (3 shown, 4 hidden, 5 resized): the info popup
 * slides to just under the panel, or to the top when the panel is hidden.
 */
public final class ContextCallback implements ScopeCallback {
    public final CircuitContext context;
    public final byte id;

    public ContextCallback(CircuitContext context, byte id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public Object invoke() {
        InfoWidgetText widget = context.infoWidget;
        if (widget != null) {
            Stage stage = context.stage;
            ScopeWidget panel = context.observer;
            float top = panel == null || panel.layoutMode == ScopeLayout.HIDDEN ? stage.getViewport().getWorldHeight() : panel.getY();
            widget.drawText(top - widget.getHeight(), context.getObserveBounds());
        }
        return Unit.INSTANCE;
    }
}
