/*
 * Draws a three-terminal transistor and reports its state, reading every electrical value from the
 * TransistorModel. initPoints builds the lead, plate and arrow points around the model centre. It
 * must run before drawing or getModifiablePoints, because those methods dereference these lists.
 * Terminal index 0 is paired with the base current, 1 with the collector current and 2 with the
 * emitter current, and every method keeps that pairing when it picks leads, currents and voltages.
 * updateCurrent advances three dot counters, which pipelineDrawCurrent then passes to drawCurrent.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.TransistorModel;

import java.util.ArrayList;
import java.util.List;

public class TransistorView extends CircuitComponent {
   private double mBaseCurrCount;
   private double mCollCurrCount;
   private double mEmitterCurrCount;
   private List<Point> plate;
   private List<Point> arrow;
   private List<Point> leads;

   @Override
   public String getInfo() {
      this.clearStringBuilder();
      var builder = this.stringBuilder;
      ComponentInfo.appendHeader((LauncherSaveController)this.resourceResolver, ((TransistorModel)this.mModel).getTransistorType(), null, builder, "\n");
      builder.append("").append(SiFormatting.formatIntegerSi("", ((TransistorModel)this.mModel).beta));
      var infoBuilder = this.stringBuilder;
      infoBuilder.append("\n");
      infoBuilder.append("");
      ComponentInfo.appendValue(((TransistorModel)this.mModel).collectorCurrent, "", infoBuilder, "\n");
      infoBuilder.append("");
      ComponentInfo.appendValue(((TransistorModel)this.mModel).baseCurrent, "", infoBuilder, "\n");
      infoBuilder.append("");
      ComponentInfo.appendAll(infoBuilder, SiFormatting.formatSiAlt("", ((TransistorModel)this.mModel).getVoltage(0) - ((TransistorModel)this.mModel).getVoltage(2)), "\n", "");
      ComponentInfo.appendAll(infoBuilder, SiFormatting.formatSiAlt("", ((TransistorModel)this.mModel).getVoltage(0) - ((TransistorModel)this.mModel).getVoltage(1)), "\n", "");
      infoBuilder.append(SiFormatting.formatSiAlt("", ((TransistorModel)this.mModel).getVoltage(1) - ((TransistorModel)this.mModel).getVoltage(2)));
      return this.stringBuilder.toString();
   }

   @Override
   public boolean canFlip() {
      return true;
   }

   @Override
   public int getCollideHeight() {
      return 96;
   }

   @Override
   public int getLabelX(int labelWidth) {
      // Places the label left of centre by two thirds of the width, using integer division, then
      // centres it: centre x 200, width 96 and label width 40 give 200 - 64 - 20 = 116.
      return (int)this.getModelCenter().x - (this.getWidth() << 1) / 3 - labelWidth / 2;
   }

   @Override
   public int getLabelY(int labelHeight) {
      // The int terms are combined with the float centre before truncation: centre y 150, height
      // 96 and label height 30 give 150 - 64 + 15 = 101.
      return (int)(this.getModelCenter().y - (this.getHeight() << 1) / 3 + labelHeight / 2);
   }

   @Override
   public List<Point> getModifiablePoints() {
      int leadCount = this.leads.size();
      int plateCount = this.plate.size();
      int arrowCount = this.arrow.size();
      // Capacity covers all three lists, and points are added in lead, plate, arrow order; the
      // list holds the same Point references as the fields.
      ArrayList<Point> points = new ArrayList<>(leadCount + plateCount + arrowCount);
      points.addAll(this.leads);
      points.addAll(this.plate);
      points.addAll(this.arrow);
      return points;
   }

   @Override
   public int getScopeHeight() {
      return 96;
   }

   @Override
   public int getScopeWidth() {
      return 64;
   }

   @Override
   public void initPoints() {
      boolean npn;
      // Only NPN counts as npn, and every other type takes the second layout.
      if (((TransistorModel)this.mModel).getTransistorType() == ComponentType.NPN) {
         npn = true;
      } else {
         npn = false;
      }

      ArrayList<Point> leadList = new ArrayList<>(3);
      this.leads = leadList;
      leadList.add(this.getModelCenter().copy());
      List<Point> points = this.leads;
      Point point;
      // Lead 0 is the centre; NPN puts lead 1 at +10 y and lead 2 at -10 y, and other types swap
      // these two.
      if (npn) {
         point = this.getModelCenter().copy();
         point.translate(0.0F, 10.0F);
         points.add(point);
         points = this.leads;
         point = this.getModelCenter().copy();
         point.translate(0.0F, -10.0F);
         points.add(point);
      } else {
         point = this.getModelCenter().copy();
         point.translate(0.0F, -10.0F);
         points.add(point);
         points = this.leads;
         point = this.getModelCenter().copy();
         point.translate(0.0F, 10.0F);
         points.add(point);
      }

      ArrayList<Point> plateList = new ArrayList<>(2);
      this.plate = plateList;
      point = this.getModelCenter().copy();
      // The plate runs from +32 to -32 on the y axis through the centre.
      point.translate(0.0F, 32.0F);
      plateList.add(point);
      points = this.plate;
      point = this.getModelCenter().copy();
      point.translate(0.0F, -32.0F);
      points.add(point);
      this.arrow = new ArrayList<>(3);
      // The NPN arrow points have positive x and negative y, while for other types they have
      // non-negative x and positive y.
      if (npn) {
         points = this.arrow;
         point = this.getModelCenter().copy();
         point.translate(14.72F, -27.52F);
         points.add(point);
         points = this.arrow;
         point = this.getModelCenter().copy();
         point.translate(28.16F, -29.44F);
         points.add(point);
         points = this.arrow;
         point = this.getModelCenter().copy();
         point.translate(21.76F, -16.0F);
         points.add(point);
      } else {
         points = this.arrow;
         point = this.getModelCenter().copy();
         point.translate(12.8F, 9.6F);
         points.add(point);
         points = this.arrow;
         point = this.getModelCenter().copy();
         point.translate(0.0F, 9.6F);
         points.add(point);
         points = this.arrow;
         point = this.getModelCenter().copy();
         point.translate(6.4F, 22.4F);
         points.add(point);
      }
   }

   @Override
   public void pipelineDrawCurrent(CanvasRenderer context) {
      // Joins each lead to its model terminal, using that terminal's current and dot counter.
      this.drawCurrent(context, this.leads.get(0), ((TransistorModel)this.mModel).terminals[0].position, ((TransistorModel)this.mModel).baseCurrent, this.mBaseCurrCount);
      this.drawCurrent(context, this.leads.get(1), ((TransistorModel)this.mModel).terminals[1].position, ((TransistorModel)this.mModel).collectorCurrent, this.mCollCurrCount);
      this.drawCurrent(context, this.leads.get(2), ((TransistorModel)this.mModel).terminals[2].position, ((TransistorModel)this.mModel).emitterCurrent, this.mEmitterCurrCount);
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      // Each setVoltageColor call colours the lines drawn after it, so the arrow takes the emitter
      // voltage and the plate takes the base voltage.
      this.setVoltageColor(painter, this.getVoltageColor(((TransistorModel)this.mModel).getVoltage(1)));
      painter.drawLine(((TransistorModel)this.mModel).terminals[1].position, this.leads.get(1));
      this.setVoltageColor(painter, this.getVoltageColor(((TransistorModel)this.mModel).getVoltage(2)));
      painter.drawLine(((TransistorModel)this.mModel).terminals[2].position, this.leads.get(2));
      painter.drawLine(this.arrow.get(0), this.arrow.get(1));
      painter.drawLine(this.arrow.get(1), this.arrow.get(2));
      this.setVoltageColor(painter, this.getVoltageColor(((TransistorModel)this.mModel).getVoltage(0)));
      painter.drawLine(((TransistorModel)this.mModel).terminals[0].position, this.leads.get(0));
      painter.drawLine(this.plate.get(0), this.plate.get(1));
   }

   @Override
   public void updateCurrent() {
      // Each current is negated before its counter is updated.
      this.mBaseCurrCount = this.updateDotCount(-((TransistorModel)this.mModel).baseCurrent, this.mBaseCurrCount);
      this.mCollCurrCount = this.updateDotCount(-((TransistorModel)this.mModel).collectorCurrent, this.mCollCurrCount);
      this.mEmitterCurrCount = this.updateDotCount(-((TransistorModel)this.mModel).emitterCurrent, this.mEmitterCurrCount);
   }

   public TransistorView(TransistorModel model) {
      super(model);
   }
}
