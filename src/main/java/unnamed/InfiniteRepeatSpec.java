/*
 * Marks an animation spec for endless repetition. The constructor refuses any animation that would
 * take no time. create builds an InfiniteRepeatAnimation around the runner that the inner spec
 * produces.
 */
package unnamed;

public final class InfiniteRepeatSpec implements ResultFactory {

    public final RepeatableAnimation animation;

    public InfiniteRepeatSpec(RepeatableAnimation animation) {
        this.animation = animation;
        if (animation instanceof TimedAnimation) {
            TimedAnimation timedAnimation = (TimedAnimation) animation;
            // A timed animation passes if either its duration or its delay is nonzero, so duration
            // 0 with delay 100 is accepted.
            if (timedAnimation.duration == 0 && timedAnimation.delay == 0) {
                EmptyShapeGuard.fail("Animation to be infinitely repeated cannot have a 0-duration");
                // If fail returns, throw null still stops construction with a
                // NullPointerException.
                throw null;
            }
            return;
        } else if (!(animation instanceof InstantAnimation)) {
            if ((animation instanceof KeyframeAnimation) && ((KeyframeAnimation) animation).config.duration == 0) {
                EmptyShapeGuard.fail("Animation to be infinitely repeated cannot have a 0-duration");
                throw null;
            }
            return;
        }
        // Reached only for an InstantAnimation that is not a TimedAnimation, which is rejected
        // whatever its settings.
        EmptyShapeGuard.fail("Animation to be infinitely repeated cannot have a 0-duration");
        throw null;
    }

    @Override
    public final AnimationRunner create(PairHolder converter) {
        return new InfiniteRepeatAnimation(this.animation.create(converter));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof InfiniteRepeatSpec) && ((InfiniteRepeatSpec) obj).animation.equals(this.animation);
    }

    @Override
    public final int hashCode() {
        // The repeat mode is the fixed Restart, so both hash and equality vary only with the inner
        // animation.
        return (RepeatBehavior.Restart.hashCode() + (this.animation.hashCode() * 31)) * 31;
    }
}
