/*
 * Draws an ammeter on the circuit canvas. initPoints places two lead points 20 units above and
 * below the model center, plus five sign points around the center. pipelineDrawOutline links the
 * terminals to the leads, strokes the sign in light gray and circles the center. initPoints must
 * run before getModifiablePoints or pipelineDrawOutline, because those throw an
 * uninitialized-property exception while leads or sign is still null. getInfo and formatLabelValue
 * both read the model's measurementMode to choose between the live current and a statistic, and to
 * label which one is shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.AmmeterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AmmeterDrawer extends CircuitComponent {
   /**
    * Exactly two points after initPoints: index 0 is center + (0, 20) and index 1 is center + (0,
    * -20); null before initPoints.
    */
   private List<Point> leads;
   /**
    * Five points in fixed order: left arm, apex, right arm, bar left, bar right.
    * pipelineDrawOutline reads them by index, so the order must not change.
    */
   private List<Point> sign;

   public AmmeterDrawer(AmmeterModel model) {
      super(model);
      model.getClass();
   }

   /**
    * Labels change only when a statistic is selected. The suffix comes from applyMeasurementSuffix
    * on an empty base and is upper-cased with Locale.ROOT so the result does not depend on the
    * device language. For a suffix s and a base label L, the result is "S: L", where S is s
    * upper-cased.
    */
   @Override
   public String formatLabelValue(ModelAttribute attribute) {
      attribute.getClass();
      String label = super.formatLabelValue(attribute);
      if(((AmmeterModel)this.getModel()).measurementMode != StatisticType.NONE) {
         String suffix = SiFormatting.applyMeasurementSuffix("", ((AmmeterModel)this.getModel()).measurementMode);
         suffix.getClass();
         String upperSuffix = suffix.toUpperCase(Locale.ROOT);
         upperSuffix.getClass();
         StringBuilder builder = new StringBuilder(upperSuffix);
         builder.append(": ");
         builder.append(label);
         label = builder.toString();
         label.getClass();
      }

      return label;
   }

   /**
    * Resets the shared stringBuilder first so text from an earlier call is not kept. It then
    * writes the component name, a newline, "I" with the mode suffix, " = ", and a value in
    * amperes. With mode NONE the value is the instantaneous current; otherwise it is
    * currentStats.value(mode).
    */
   @Override
   public String getInfo() {
      this.clearStringBuilder();
      StringBuilder builder = this.stringBuilder;
      ResourceResolver resolver = this.resourceResolver;
      resolver.getClass();
      ((AmmeterModel)this.mModel).getClass();
      builder.append(ResourceResolver.getComponentName(resolver, ComponentType.AMMETER));
      builder.append("\n");
      builder.append(SiFormatting.applyMeasurementSuffix("I", ((AmmeterModel)this.getModel()).measurementMode));
      builder.append(" = ");
      StatisticType mode = ((AmmeterModel)this.mModel).measurementMode;
      builder.append(SiFormatting.formatSiAlt("A", mode == StatisticType.NONE ? ((AmmeterModel)this.mModel).getCurrent() : ((AmmeterModel)this.mModel).currentStats.value(mode)));
      return this.stringBuilder.toString();
   }

   /**
    * Returns a fresh list holding the two leads followed by the five sign points, seven entries in
    * all. addAll copies references only, so the Point objects are the same ones used for drawing,
    * and moving one moves the drawn shape.
    */
   @Override
   public List<Point> getModifiablePoints() {
      List points = new ArrayList();
      List leadPoints = this.leads;
      if(leadPoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }

      points.addAll(leadPoints);
      List signPoints = this.sign;
      if(signPoints == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      points.addAll(signPoints);
      return points;
   }

   /**
    * Rotated labels are centered on the center x; otherwise the label starts 43.2 units to the
    * right of the center, whatever its width. Example: center x 100 and width 40 give 80 when
    * rotated and (int)143.2 = 143 otherwise.
    */
   @Override
   public int getValueLabelX(int labelWidth) {
      return this.isRotated() ? ((int)this.getModelCenter().x) - labelWidth / 2 : ((int)(this.getModelCenter().x + 43.2));
   }

   @Override
   public LabelAttribute initLabelAttribute() {
      return new LabelAttribute();
   }

   /**
    * Each call assigns new lists, so repeated calls replace the points rather than append to them.
    * Every point starts as a copy of the model center, so translating a point leaves the center
    * itself unchanged.
    */
   @Override
   public void initPoints() {
      ArrayList newLeads = new ArrayList();
      this.leads = newLeads;
      Point bottomLead = this.getModelCenter().copy();
      bottomLead.translate(0.0f, 20.0f);
      newLeads.add(bottomLead);
      List currentLeads = this.leads;
      if(currentLeads == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }

      Point topLead = this.getModelCenter().copy();
      topLead.translate(0.0f, -20.0f);
      currentLeads.add(topLead);
      ArrayList newSign = new ArrayList();
      this.sign = newSign;
      Point signLeft = this.getModelCenter().copy();
      signLeft.translate(-8.0f, -8.0f);
      newSign.add(signLeft);
      List signForApex = this.sign;
      if(signForApex == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point signApex = this.getModelCenter().copy();
      signApex.translate(0.0f, 8.0f);
      signForApex.add(signApex);
      List signForRight = this.sign;
      if(signForRight == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point signRight = this.getModelCenter().copy();
      signRight.translate(8.0f, -8.0f);
      signForRight.add(signRight);
      List signForBarLeft = this.sign;
      if(signForBarLeft == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point barLeft = this.getModelCenter().copy();
      barLeft.translate(-5.3333335f, 0.0f);
      signForBarLeft.add(barLeft);
      List signForBarRight = this.sign;
      if(signForBarRight == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point barRight = this.getModelCenter().copy();
      barRight.translate(5.3333335f, 0.0f);
      signForBarRight.add(barRight);
   }

   /**
    * Terminal 1 is joined to leads[0] and terminal 0 to leads[1]; each line is colored by its own
    * terminal's voltage. The sign is drawn as apex-to-arm strokes plus a bar, and the circle's
    * radius of 21.333334 exceeds the 20-unit lead offset, so the inner lead ends fall inside the
    * circle.
    */
   @Override
   public void pipelineDrawOutline(Painter painter) {
      painter.getClass();
      this.setVoltageColor(painter, ((AmmeterModel)this.mModel).getVoltage(1));
      Point secondTerminal = ((AmmeterModel)this.mModel).terminals[1].position;
      List leadsForSecond = this.leads;
      if(leadsForSecond == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }

      painter.drawLine(secondTerminal, ((Point)leadsForSecond.get(0)));
      this.setVoltageColor(painter, ((AmmeterModel)this.mModel).getVoltage(0));
      Point firstTerminal = ((AmmeterModel)this.mModel).terminals[0].position;
      List leadsForFirst = this.leads;
      if(leadsForFirst == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }

      painter.drawLine(firstTerminal, ((Point)leadsForFirst.get(1)));
      this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
      List signForLeft = this.sign;
      if(signForLeft == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point signLeft = (Point)signForLeft.get(0);
      List signForApex = this.sign;
      if(signForApex == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      painter.drawLine(signLeft, (Point)signForApex.get(1));
      List signForApexStart = this.sign;
      if(signForApexStart == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point signApex = (Point)signForApexStart.get(1);
      List signForRight = this.sign;
      if(signForRight == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      painter.drawLine(signApex, (Point)signForRight.get(2));
      List signForBarStart = this.sign;
      if(signForBarStart == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      Point barLeft = (Point)signForBarStart.get(3);
      List signForBarEnd = this.sign;
      if(signForBarEnd == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sign");
         throw null;
      }

      painter.drawLine(barLeft, (Point)signForBarEnd.get(4));
      painter.drawCircle(this.getModelCenter().x, this.getModelCenter().y, 21.333334f);
   }
}
