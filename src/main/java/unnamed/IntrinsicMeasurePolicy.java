/*
 * Derives all four intrinsic sizes from the single measure method, so an implementer only has to
 * supply measure. Each default method wraps every measurable in a descriptor tagged Min or Max and
 * Width or Height. It then builds constraints from the given cross-axis size and runs measure
 * inside an IntrinsicScopeAdapter that carries the scope's layout direction. The answer is read
 * from the result's height or width.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy {
   default int maxIntrinsicHeight(MeasureScopeBase scope, List measurables, int width) {
      ArrayList descriptors = new ArrayList(measurables.size());
      int count = measurables.size();
      // Keeps one descriptor per measurable, in the same order. An empty list yields no
      // descriptors, but measure is still called.
      for(int index = 0; index < count; ++index) {
         descriptors.add(new OtherDescriptor((MeasurableItem)measurables.get(index), IntrinsicBound.Max, MeasureDimension.Height, (byte)0));
      }

      // Height queries put the given width into the constraints and read back getHeight; the width
      // queries below put in the given height and read getWidth.
      long constraints = ConstraintsUtil.create(0, width, 0, 0, 13);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), descriptors, constraints).getHeight();
   }

   default int maxIntrinsicWidth(MeasureScopeBase scope, List measurables, int height) {
      ArrayList descriptors = new ArrayList(measurables.size());
      int count = measurables.size();
      for(int index = 0; index < count; ++index) {
         descriptors.add(new OtherDescriptor((MeasurableItem)measurables.get(index), IntrinsicBound.Max, MeasureDimension.Width, (byte)0));
      }

      long constraints = ConstraintsUtil.create(0, 0, 0, height, 7);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), descriptors, constraints).getWidth();
   }

   default int minIntrinsicHeight(MeasureScopeBase scope, List measurables, int width) {
      ArrayList descriptors = new ArrayList(measurables.size());
      int count = measurables.size();
      for(int index = 0; index < count; ++index) {
         descriptors.add(new OtherDescriptor((MeasurableItem)measurables.get(index), IntrinsicBound.Min, MeasureDimension.Height, (byte)0));
      }

      long constraints = ConstraintsUtil.create(0, width, 0, 0, 13);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), descriptors, constraints).getHeight();
   }

   default int minIntrinsicWidth(MeasureScopeBase scope, List measurables, int height) {
      ArrayList descriptors = new ArrayList(measurables.size());
      int count = measurables.size();
      for(int index = 0; index < count; ++index) {
         descriptors.add(new OtherDescriptor((MeasurableItem)measurables.get(index), IntrinsicBound.Min, MeasureDimension.Width, (byte)0));
      }

      long constraints = ConstraintsUtil.create(0, 0, 0, height, 7);
      return this.measure(new IntrinsicScopeAdapter(scope, scope.getLayoutDirection()), descriptors, constraints).getWidth();
   }

   /**
    * The only method an implementer must write; every intrinsic default depends on it.
    */
   LayoutResult measure(LayoutScope scope, List measurables, long constraints);
}
