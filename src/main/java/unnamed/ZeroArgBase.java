package unnamed;

public abstract class ZeroArgBase extends ArityFunction {
    protected ZeroArgBase() {
        super(0);
    }
}
