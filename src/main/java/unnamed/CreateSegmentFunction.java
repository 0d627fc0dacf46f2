/*
 * Function reference of arity two that creates a segment: invoke unboxes the id to a long and
 * builds a new aa6 that follows the previous segment, with a final argument of 0. An id that is
 * not a Number throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CreateSegmentFunction extends zl2 implements Function2 {
   public static final CreateSegmentFunction INSTANCE = new CreateSegmentFunction(2, z96.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   @Override
   public final Object invoke(Object id, Object previous) {
      long longValue = ((Number)id).longValue();
      aa6 segment = (aa6)previous;
      int segmentConstant = z96.a;
      return new aa6(longValue, segment, 0);
   }

   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
