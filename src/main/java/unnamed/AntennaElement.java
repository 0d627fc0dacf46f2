/*
 * Renders an antenna component in the circuit view and reports its electrical state. initPoints
 * derives every geometry point from the model center. It must run before getModifiablePoints or
 * either drawing method, because each of those throws an uninitialized-property exception while
 * lead or symbol is still null. The outline pass draws the symbol from the four symbol points and
 * joins lead to the model's first terminal. The current pass animates flow along that same
 * segment, and getInfo reads only the model.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.AntennaModel;

import java.util.ArrayList;
import java.util.List;

public final class AntennaElement extends CircuitComponent {
   /**
    * Top of the symbol, 20 units above the model center; the wire to terminal 0 starts here.
    */
   private Point lead;
   /**
    * Four points in fixed order: top, bottom, bottom-left, bottom-right; pipelineDrawOutline
    * indexes them 0 to 3.
    */
   private List<Point> symbol;

   public AntennaElement(AntennaModel model) {
      super(model);
   }

   @Override
   public String getInfo() {
      this.clearStringBuilder();
      StringBuilder info = this.stringBuilder;
      ResourceResolver resourceResolver = this.resourceResolver;
      ComponentInfo.appendHeader(resourceResolver, ComponentType.ANTENNA, info, "\n", "I = ");
      String currentStr = SiFormatting.formatSiAlt("A", ((AntennaModel)this.mModel).getCurrent());
      info.append(currentStr).append("\n").append("V = ").append(SiFormatting.formatSiAlt("V", ((AntennaModel)this.mModel).getVoltageDiff()));
      return this.stringBuilder.toString();
   }

   @Override
   public List<Point> getModifiablePoints() {
      // Returns five points, lead first and then the four symbol points; lead and the top symbol
      // point come from separate copy calls at the same position.
      List modifiablePoints = new ArrayList();
      Point leadPoint = this.lead;
      if (leadPoint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lead");
         throw null;
      } else {
         modifiablePoints.add(leadPoint);
         List<Point> symbolPoints = this.symbol;
         if (symbolPoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
         } else {
            modifiablePoints.addAll(symbolPoints);
            return modifiablePoints;
         }
      }
   }

   @Override
   public void initPoints() {
      // Worked example: with the center at (100, 100), lead and top are (100, 80), bottom is (100,
      // 120), and the base corners are (77, 120) and (123, 120).
      Point leadPoint = this.getModelCenter().copy();
      leadPoint.translate(0.0F, -20.0F);
      this.lead = leadPoint;
      // symbol gets a fresh list, so calling initPoints again rebuilds the four points instead of
      // appending to old ones.
      ArrayList<Point> points = new ArrayList<>();
      this.symbol = points;
      Point top = this.getModelCenter().copy();
      top.translate(0.0F, -20.0F);
      points.add(top);
      List<Point> symbolPoints = this.symbol;
      if (symbolPoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("symbol");
         throw null;
      } else {
         Point bottom = this.getModelCenter().copy();
         bottom.translate(0.0F, 20.0F);
         symbolPoints.add(bottom);
         List<Point> moreSymbolPoints = this.symbol;
         if (moreSymbolPoints == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
         } else {
            Point bottomLeft = this.getModelCenter().copy();
            bottomLeft.translate(-23.0F, 20.0F);
            moreSymbolPoints.add(bottomLeft);
            moreSymbolPoints = this.symbol;
            if (moreSymbolPoints == null) {
               Intrinsics.throwUninitializedPropertyAccessException("symbol");
               throw null;
            } else {
               Point bottomRight = this.getModelCenter().copy();
               bottomRight.translate(23.0F, 20.0F);
               moreSymbolPoints.add(bottomRight);
            }
         }
      }
   }

   @Override
   public void pipelineDrawCurrent(CanvasRenderer drawContext) {
      Point leadPoint = this.lead;
      if (leadPoint == null) {
         Intrinsics.throwUninitializedPropertyAccessException("lead");
         throw null;
      } else {
         // Animates current from lead to terminal 0 using the model's current and the running
         // mCurrentCount.
         this.drawCurrent(drawContext, leadPoint, ((AntennaModel)this.mModel).terminals[0].position, ((AntennaModel)this.mModel).getCurrent(), this.mCurrentCount);
      }
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      // Colour follows terminal 0's voltage; lines run top to bottom, top to each base corner, and
      // across the base, giving a triangle split by the mast, then lead to terminal 0.
      this.setVoltageColor(painter, ((AntennaModel)this.getModel()).terminals[0].voltage);
      List<Point> symbolPoints = this.symbol;
      if (symbolPoints != null) {
         painter.drawLine(symbolPoints.get(0), symbolPoints.get(1));
         symbolPoints = this.symbol;
         if (symbolPoints != null) {
            painter.drawLine(symbolPoints.get(0), symbolPoints.get(2));
            symbolPoints = this.symbol;
            if (symbolPoints != null) {
               painter.drawLine(symbolPoints.get(0), symbolPoints.get(3));
               symbolPoints = this.symbol;
               if (symbolPoints != null) {
                  painter.drawLine(symbolPoints.get(2), symbolPoints.get(3));
                  Point leadPoint = this.lead;
                  if (leadPoint == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("lead");
                     throw null;
                  }

                  painter.drawLine(leadPoint, ((AntennaModel)this.getModel()).terminals[0].position);
                  return;
               }

               Intrinsics.throwUninitializedPropertyAccessException("symbol");
               throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
         }

         Intrinsics.throwUninitializedPropertyAccessException("symbol");
         throw null;
      }

      Intrinsics.throwUninitializedPropertyAccessException("symbol");
      throw null;
   }
}
