package unnamed;

import kotlin.Unit;

/**
 * The scope's callbacks while no canvas is attached: 20 to 23 before CircuitContext puts its own
 * in, 24 to 26 after the panel is detached. Each does nothing.
 */
public final class NoScopeCallback implements ScopeCallback {
    public final byte id;

    public NoScopeCallback(byte id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
