package unnamed;

public final class WaiterEventWrapper {
    public WaiterEventWrapper(WaiterEvent event) {
        this.event = event;
    }

    public final WaiterEvent event;

    @Override
    public final String toString() {
        // A null event prints as "WaiterEB(null)".
        return "WaiterEB(" + event + ")";
    }
}
