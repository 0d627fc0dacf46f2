/*
 * Gives no-op defaults for onTimestamp and onLayout, so implementers override only what they need.
 */
package unnamed;

public interface TimeListener extends RemeasureAware, DelegatingNode {
   @Override
   default void onTimestamp(long time) {
   }

   default void onLayout(LayoutHandle handle) {
   }
}
