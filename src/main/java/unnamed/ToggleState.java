package unnamed;

public final class ToggleState extends ErrorBase {
    public boolean enabled;
}
