package unnamed;

public interface TimedDelayProvider extends rl7 {
    public abstract int delaySeconds();

    public abstract int periodSeconds();

    @Override // unnamed.rl7
    public default long c(xj initial, xj target, xj velocity) {
        int delay = delaySeconds();
        // Delay 1 and period 2 give 3,000,000, and the multiply is done in long. The arguments are
        // not used.
        return (periodSeconds() + delay) * 1000000L;
    }
}
