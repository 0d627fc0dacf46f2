/*
 * Schmitt-trigger element variant that replaces the superclass leads with two vertical ones and
 * adds a small circle on the +y side of the model center. initPoints must run before
 * getModifiablePoints or pipelineDrawOutline, because both throw while the circle point is unset.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.InvertSchmittModel;

import java.util.ArrayList;
import java.util.List;

public final class InvertSchmittElement extends SchmittElement {
   private Point circle;

   public InvertSchmittElement(InvertSchmittModel m) {
      super(m);
   }

   @Override
   public List<Point> getModifiablePoints() {
      // The circle point is appended to the superclass points, so it is moved together with them.
      List result = CollectionsKt.toMutableList(super.getModifiablePoints());
      Point circle = this.circle;
      if (circle == null) {
         Intrinsics.throwUninitializedPropertyAccessException("circle");
         throw null;
      } else {
         result.add(circle);
         return result;
      }
   }

   @Override
   public void initPoints() {
      super.initPoints();
      // The superclass leads are replaced, not extended. The new lead ends are 32 units along +y
      // and 16 units along -y from the center.
      this.setLeads(new ArrayList());
      List leads = this.getLeads();
      Point point = this.getModelCenter().copy();
      point.translate(0.0F, 32.0F);
      leads.add(point);
      leads = this.getLeads();
      point = this.getModelCenter().copy();
      point.translate(0.0F, -16.0F);
      leads.add(point);
      // The circle center is 24 units along +y with radius 8, so it spans 16 to 32. It reaches
      // exactly the end of the +y lead.
      point = this.getModelCenter().copy();
      point.translate(0.0F, 24.0F);
      this.circle = point;
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      super.pipelineDrawOutline(painter);
      Point circle = this.circle;
      if (circle != null) {
         float x = circle.x;
         circle = this.circle;
         if (circle != null) {
            painter.drawCircle(x, circle.y, 8.0F);
            return;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("circle");
      throw null;
   }
}
