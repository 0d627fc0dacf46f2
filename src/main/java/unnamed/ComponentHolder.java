package unnamed;

public abstract class ComponentHolder {
    public final BiInvocable component;

    public ComponentHolder(BiInvocable component) {
        this.component = component;
    }
}
