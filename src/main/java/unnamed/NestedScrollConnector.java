/*
 * Adjusts nested scrolling for a pager. tick lets the pager's fling function absorb horizontal
 * scroll while the page sits between positions, capped by the distance to a page boundary, and
 * packs the result with the unchanged vertical part. advance throws CancellationException when
 * source 2 leaves horizontal movement, and delay wraps available in a PackedVelocity.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class NestedScrollConnector implements SuspendableCalls {
   public final PagingStateImpl scrollState;
   public final LayoutDirection layoutDirection;

   public NestedScrollConnector(PagingStateImpl scrollState, LayoutDirection layoutDirection) {
      super();
      this.scrollState = scrollState;
      this.layoutDirection = layoutDirection;
   }

   @Override
   public final Object delay(long consumed, long available, Continuation continuation) {
      return new PackedVelocity(PackedVelocity.of(available, 0.0F, 0.0F, 1));
   }

   @Override
   public final long tick(int source, long available) {
      if (source != 1) {
         return 0L;
      } else {
         PagingState scrollState = this.scrollState;
         if (Math.abs(scrollState.getOffsetFraction()) > 1.0E-6) {
            // The high 32 bits of available hold the x float and the low 32 bits hold the y float.
            float px = Float.intBitsToFloat((int)(available >> 32));
            if (Math.abs(px) > 0.0F) {
               PagingLayoutInfo scrollBounds = this.scrollState.getLayoutInfo();
               float minValue = scrollState.getOffsetFraction() * this.scrollState.getPageSize()
                  + (scrollBounds.pageSize + scrollBounds.pageSpacing) * -Math.signum(scrollState.getOffsetFraction());
               float maxValue = scrollState.getOffsetFraction() * this.scrollState.getPageSize();
               // With fraction 0.25, getPageSize 100 and pageSize plus spacing 100, the bounds are
               // -75 and 25, and swapping passes them to coerceIn as -75, then 25.
               if (scrollState.getOffsetFraction() > 0.0F) {
                  float min = minValue;
                  minValue = maxValue;
                  maxValue = min;
               }

               float point = Ranges.coerceIn(Float.intBitsToFloat((int)(available >> 32)), maxValue, minValue);
               boolean isRtl = this.layoutDirection == LayoutDirection.Rtl;
               FlingFunction flingFunction = scrollState.flingFunction;
               float consumedX;
               // In RTL, the clamped value is passed as is; otherwise it is negated going in and
               // the result negated coming out.
               if (isRtl) {
                  consumedX = flingFunction.dispatch(point);
               } else {
                  consumedX = -flingFunction.dispatch(-point);
               }

               float py = Float.intBitsToFloat((int)(available & 4294967295L));
               long high = (long)Float.floatToRawIntBits(consumedX) << 32;
               return high | (long)Float.floatToRawIntBits(py) & 4294967295L;
            }
         }

         return 0L;
      }
   }

   @Override
   public final long advance(int source, long consumed, long available) {
      if (source == 2 && Float.intBitsToFloat((int)(available >> 32)) != 0.0F) {
         throw new CancellationException("Scroll cancelled");
      } else {
         return 0L;
      }
   }
}
