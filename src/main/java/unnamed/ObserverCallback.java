package unnamed;

import kotlin.Unit;

/** The scope's close button (1): the canvas drops the panel and every trace (CircuitContext.setObserver). */
public final class ObserverCallback implements ScopeCallback {
    public final CircuitContext context;
    public final ScopeWidget panel;
    public final byte id;

    public ObserverCallback(CircuitContext context, ScopeWidget panel, byte id) {
        this.context = context;
        this.panel = panel;
        this.id = id;
    }

    @Override
    public Object invoke() {
        context.setObserver(panel);
        return Unit.INSTANCE;
    }
}
