package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface TimedDelayProvider extends VectorizedAnimationSpec {
    public abstract int delaySeconds();

    public abstract int periodSeconds();

    @Override // VectorizedAnimationSpec
    public default long getDurationNanos(AnimationVector initial, AnimationVector target, AnimationVector velocity) {
        int delay = delaySeconds();
        // Delay 1 and period 2 give 3,000,000, and the multiply is done in long. The arguments are
        // not used.
        return (periodSeconds() + delay) * 1000000L;
    }
}
