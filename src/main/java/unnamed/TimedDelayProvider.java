package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface TimedDelayProvider extends VectorizedAnimationSpec {
    public abstract int delayMillis();

    public abstract int periodMillis();

    @Override // VectorizedAnimationSpec
    public default long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        int delay = delayMillis();
        // Delay 1 ms and period 2 ms give 3,000,000 ns, and the multiply is done in long. The
        // arguments are not used.
        return (periodMillis() + delay) * 1000000L;
    }
}
