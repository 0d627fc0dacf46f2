/*
 * A one-argument callback whose kind byte selects one of four handlers, each reading source,
 * target and scale as its own types. Kind 1 fills a rounded rect, kind 2 places an array up to a
 * limit, and kind 0 draws an outline translated by scale and rotated 45 degrees. Any other kind,
 * including the 3 set by the DecayState constructor, advances a decay animation by one frame and
 * reports the change to a callback. The two typed constructors fix the kind; the general one takes
 * it as given.
 */
package unnamed;

public final class DispatchLambda implements Callback {

    public final byte kind;
    public final float scale;
    public final Object source;
    public final Object target;

    public DispatchLambda(ArrayRef placeable, SlideNode node, float scale) {
        this.kind = 2;
        this.source = placeable;
        this.target = node;
        this.scale = scale;
    }

    public DispatchLambda(float scale, Object source, Object target, byte kind) {
        this.kind = kind;
        this.scale = scale;
        this.source = source;
        this.target = target;
    }

    public DispatchLambda(DecayState state, float scale, Callback onDelta) {
        this.kind = 3;
        this.source = state;
        this.scale = scale;
        this.target = onDelta;
    }

    @Override
    public final Object invoke(Object p) {
        final byte SMALL = 0,
                FAST = 1,
                MEDIUM = 2;

        // Kinds 0, 1 and 2 are matched exactly; every other byte value, negative or above 2,
        // reaches dispatchFrame.
        if (kind != SMALL) {
            if (kind == FAST) {
                // MODEL KIND 1
                return dispatchColorModel(p);
            } else if (kind == MEDIUM) {
                // MODEL KIND 2
                return dispatchNodeLimit(p);
            } else {
                // Any other kind
                return dispatchFrame(p);
            }
        } else {
            // MODEL KIND 0
            return handleSmallKind(p);
        }
    }

    private Object dispatchColorModel(Object p) {
        StateValue a = (StateValue) source;
        StateValue b = (StateValue) target;

        PaintScope scope = (PaintScope) p;

        long clickedArgument = ((Color3) a.getValue()).value;
        float side = scope.toPixels(((DpValue) b.getValue()).value);
        float finalInset = scope.toPixels(scale);

        // Two floats packed into one long
        long eta = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(finalInset) & 0xffffffffL;

        // The second packed pair holds the pixel value of scale in both halves.
        side = scope.toPixels(scale);
        finalInset = scope.toPixels(scale);

        long zeta = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(finalInset) & 0xffffffffL;

        scope.fillRoundRect(clickedArgument, 0L, eta, zeta);
        return UnitResult.INSTANCE;
    }

    private Object dispatchNodeLimit(Object p) {
        ArrayRef trailer = (ArrayRef) source;
        SlideNode node = (SlideNode) target;
        ArrayCopier copier = (ArrayCopier) p;

        AnimatedFloat limiterNode = node.animation;
        int limit;

        // Without an animation, scale is the limit; otherwise the animation's current value is
        // used, truncated toward zero, e.g. 12.7 becomes 12.
        if (limiterNode == null) {
            limit = (int) scale;
        } else {
            limit = (int) ((Number) limiterNode.current()).floatValue();
        }

        ArrayCopier.place(copier, trailer, limit, 0);
        return UnitResult.INSTANCE;
    }

    private Object dispatchFrame(Object p) {
        DecayState state = (DecayState) source;
        Callback A = (Callback) target;

        long frameTimeStamp = (Long) p;
        long lastFrame = state.lastFrameTime;
        // Long.MIN_VALUE marks a state with no frame seen yet, so the first frame starts its clock
        // here and has zero elapsed time.
        if (lastFrame == Long.MIN_VALUE) {
            state.lastFrameTime = frameTimeStamp;
            lastFrame = frameTimeStamp;
        }

        float start = state.value;
        FloatVector b = new FloatVector(start);
        FloatVector end = DecayState.targetVector;
        long playTime;

        // A zero scale means the play time is the spec's full duration from the current value,
        // which avoids dividing by zero; otherwise the elapsed nanoseconds are divided by scale,
        // e.g. 16,000,000 over 2 gives 8,000,000.
        if (scale == 0f) {
            playTime = state.spec.durationNanos(new FloatVector(start), end, state.velocity);
        } else {
            playTime = FontCallback.round((frameTimeStamp - lastFrame) / scale);
        }

        // Each frame restarts the spec from the current value and stored velocity, so value and
        // velocity must both be computed before the velocity field is overwritten.
        float tau = ((FloatVector) state.spec.valueAt(playTime, b, end, state.velocity)).value;
        state.velocity = (FloatVector) state.spec.velocityAt(playTime, b, end, state.velocity);
        state.lastFrameTime = frameTimeStamp;

        // Report how far the value moved in this frame
        float delta = state.value - tau;
        state.value = tau;
        A.invoke(delta);
        return UnitResult.INSTANCE;
    }

    private Object handleSmallKind(Object p) {
        OutlineShape ca = (OutlineShape) source;
        OutlineBrush model = (OutlineBrush) target;

        Frame frame = (Frame) p;
        // The frame is prepared before its draw context is read.
        frame.prepare();

        CanvasState canvasState = frame.drawContext.canvasState;
        // The saved value is handed to restoreCanvas so the canvas returns to its prior state.
        long saveVal = canvasState.size();

        canvasState.canvas().save();
        try {
            CanvasImpl impl = (CanvasImpl) canvasState.transform;

            int scaleX = 0;
            impl.translate(scale, scaleX);

            float angle = 45f;
            long halfSize = 0L;

            impl.rotate(angle, halfSize);

            PaintScope.drawOutline(frame, ca, model);
        } finally {
            ComponentInfo.restoreCanvas(canvasState, saveVal);
        }
        return UnitResult.INSTANCE;
    }
}
