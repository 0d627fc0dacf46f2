/*
 * A two-argument function object for PermitSemaphores.createSegment. Given a segment id and the
 * previous segment, it builds a new PermitSegment.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentReference extends LambdaBase implements Function2 {
    /**
     * One shared instance, declared with arity 2 and the createSegment signature, serves every
     * caller.
     */
    public static final CreateSegmentReference INSTANCE = new CreateSegmentReference(2, PermitSemaphores.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a PermitSegment or null, or a
        // ClassCastException is thrown.
        long longValue = ((Number) obj).longValue();
        PermitSegment previous = (PermitSegment) obj2;
        int segmentSize = PermitSemaphores.SEGMENT_SIZE;
        return new PermitSegment(longValue, previous, 0);
    }
}
