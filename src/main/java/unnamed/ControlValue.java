package unnamed;

/** A statement's outcome that leaves the normal flow: break, continue or return. */
public final class ControlValue implements ScriptValue {
    public final String name;

    public ControlValue(String name) {
        this.name = name;
    }

    @Override
    public String asString() {
        return name;
    }
}
