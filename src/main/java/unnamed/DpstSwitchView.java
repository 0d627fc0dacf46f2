/*
 * Renders and animates a two-pole switch element whose points are all offsets from the model
 * center, fixed by initPoints. The outline pass joins each terminal to its lead in that terminal's
 * voltage color. It then draws both blades in the theme's switch color and the connector bar in
 * light gray, choosing the closed or open point set from the model's closed flag. updateCurrent
 * advances one dot counter per pole, pipelineDrawCurrent draws dots only while the switch is
 * closed, and toggle flips closed on touch release.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.model.circuit.switches.DpstSwitchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a double-pole single-throw switch: four leads, two blades that meet switchEndShorted when
 * the model is closed and switchEndOpen otherwise, and a connector bar joining the blades.
 * initPoints must run before any drawing or getModifiablePoints call, or KotlinIntrinsics throws.
 */
public final class DpstSwitchView extends GroupedValueLabel {
   /**
    * Four lead ends. Indexes 0 and 1 sit at (-20, 32) and (20, 32) from center and pair with
    * terminals 0 and 2. Indexes 2 and 3 sit at (-20, -32) and (20, -32) and pair with terminals 1
    * and 3.
    */
   private List<Point> leads;
   /**
    * Blade pivots, one per pole, at (-20, 33) and (-20, -31) from center.
    */
   private List<Point> switchStart;
   /**
    * Closed blade tips at (20, 33) and (20, -31), reaching across to the x = 20 side of each pole.
    */
   private List<Point> switchEndShorted;
   /**
    * Open blade tips at (16, 48) and (16, -16). Each is 15 units off its pivot's row, so the open
    * blade is drawn tilted.
    */
   private List<Point> switchEndOpen;
   /**
    * Connector bar for the open state, from (0, 36) to (0, -16).
    */
   private List<Point> switchConnectionOpen;
   /**
    * Connector bar for the closed state, from (0, 28) to (0, -24), which is the open bar shifted
    * by -8 in y.
    */
   private List<Point> switchConnectionClosed;
   /**
    * Dot counter for the pole through terminals 0 and 2, advanced in updateCurrent and passed to
    * drawCurrent.
    */
   private double firstCurrentCount;
   /**
    * Dot counter for the pole through terminals 1 and 3, kept the same way.
    */
   private double secondCurrentCount;

   public DpstSwitchView(DpstSwitchModel model) {
      super(model);
   }

   /**
    * The collision box matches the drawn size of 128 by 96.
    */
   @Override
   public int getCollideHeight() {
      return 96;
   }

   @Override
   public int getCollideWidth() {
      return 128;
   }

   @Override
   public int getHeight() {
      return 96;
   }

   @Override
   public int getLabelX(int width) {
      // Rotated, the label sits left of center by its width plus 64, which is half the 128 width.
      // Unrotated, it is centered: center x 100 and width 30 give 85.
      return this.isRotated() ? (int)(this.getModelCenter().x - width - 64.0F) : (int)this.getModelCenter().x - width / 2;
   }

   @Override
   public int getLabelY(int height) {
      // Rotated, the label's y is center plus half its height. Unrotated, y is center minus its
      // height minus 48, which is half the 96 height: center y 200 and height 20 give 132.
      return this.isRotated() ? (int)this.getModelCenter().y + height / 2 : (int)(this.getModelCenter().y - height - 48.0F);
   }

   @Override
   public List<Point> getModifiablePoints() {
      // Builds a new list on each call but adds the same Point objects, so moving a returned point
      // moves the drawn geometry. The order is leads, starts, open ends, shorted ends, open bar,
      // closed bar: 14 points in all.
      List<Point> modifiablePoints = new ArrayList<>();
      List<Point> points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      modifiablePoints.addAll(points);
      points = this.switchStart;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchStart");
         throw null;
      }
      modifiablePoints.addAll(points);
      points = this.switchEndOpen;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchEndOpen");
         throw null;
      }
      modifiablePoints.addAll(points);
      points = this.switchEndShorted;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchEndShorted");
         throw null;
      }
      modifiablePoints.addAll(points);
      points = this.switchConnectionOpen;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchConnectionOpen");
         throw null;
      }
      modifiablePoints.addAll(points);
      points = this.switchConnectionClosed;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchConnectionClosed");
         throw null;
      }
      modifiablePoints.addAll(points);
      return modifiablePoints;
   }

   @Override
   public int getValueLabelX(int width) {
      // Rotated, the value label mirrors the name label on the other side, 64 past center.
      // Unrotated, it is centered like the name label.
      return this.isRotated() ? (int)(this.getModelCenter().x + 64.0F) : (int)this.getModelCenter().x - width / 2;
   }

   @Override
   public int getValueLabelY(int height) {
      // Unrotated, it goes to the other side of center from the name label, at center y plus its
      // height plus 57.6: 200 and 20 give 277 after truncation.
      return this.isRotated() ? (int)this.getModelCenter().y + height / 2 : (int)(this.getModelCenter().y + height + 57.6F);
   }

   @Override
   public int getWidth() {
      return 128;
   }

   @Override
   public void initPoints() {
      // Each point is a fresh copy of the model center moved by a fixed offset. Calling this again
      // therefore rebuilds every list from the current center and replaces the old lists.
      List<Point> points = new ArrayList<>();
      this.leads = points;
      Point point = this.getModelCenter().copy();
      point.translate(-20.0F, 32.0F);
      points.add(point);
      points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(20.0F, 32.0F);
      points.add(point);
      points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(-20.0F, -32.0F);
      points.add(point);
      points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(20.0F, -32.0F);
      points.add(point);

      points = new ArrayList<>();
      this.switchStart = points;
      point = this.getModelCenter().copy();
      point.translate(-20.0F, 33.0F);
      points.add(point);
      points = this.switchStart;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchStart");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(-20.0F, -31.0F);
      points.add(point);

      points = new ArrayList<>();
      this.switchEndShorted = points;
      point = this.getModelCenter().copy();
      point.translate(20.0F, 33.0F);
      points.add(point);
      points = this.switchEndShorted;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchEndShorted");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(20.0F, -31.0F);
      points.add(point);

      points = new ArrayList<>();
      this.switchEndOpen = points;
      point = this.getModelCenter().copy();
      point.translate(16.0F, 48.0F);
      points.add(point);
      points = this.switchEndOpen;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchEndOpen");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(16.0F, -16.0F);
      points.add(point);

      points = new ArrayList<>();
      this.switchConnectionOpen = points;
      point = this.getModelCenter().copy();
      point.translate(0.0F, 36.0F);
      points.add(point);
      points = this.switchConnectionOpen;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchConnectionOpen");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(0.0F, -16.0F);
      points.add(point);

      points = new ArrayList<>();
      this.switchConnectionClosed = points;
      point = this.getModelCenter().copy();
      point.translate(0.0F, 28.0F);
      points.add(point);
      points = this.switchConnectionClosed;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchConnectionClosed");
         throw null;
      }
      point = this.getModelCenter().copy();
      point.translate(0.0F, -24.0F);
      points.add(point);
   }

   @Override
   public void pipelineDrawCurrent(CanvasRenderer renderer) {
      // An open switch shows no moving dots. When closed, pole one's dots run from terminal 0 to
      // terminal 2, driven by terminal 0's current, and pole two's run from terminal 1 to terminal
      // 3, driven by terminal 1's current.
      if (((DpstSwitchModel)this.mModel).closed) {
         this.drawCurrent(renderer, ((DpstSwitchModel)this.mModel).terminals[0].position, ((DpstSwitchModel)this.mModel).terminals[2].position, ((DpstSwitchModel)this.mModel).terminals[0].current, this.firstCurrentCount);
         this.drawCurrent(renderer, ((DpstSwitchModel)this.mModel).terminals[1].position, ((DpstSwitchModel)this.mModel).terminals[3].position, ((DpstSwitchModel)this.mModel).terminals[1].current, this.secondCurrentCount);
      }
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      // Painter color is state, so each lead line sets its own terminal's voltage color right
      // before drawing. Lead index 1 goes with terminal 2, and lead index 2 with terminal 1.
      this.setVoltageColor(painter, this.getVoltageColor(((DpstSwitchModel)this.mModel).getVoltage(0)));
      Point terminal = ((DpstSwitchModel)this.mModel).terminals[0].position;
      List<Point> points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      painter.drawLine(terminal, points.get(0));
      this.setVoltageColor(painter, this.getVoltageColor(((DpstSwitchModel)this.mModel).getVoltage(2)));
      terminal = ((DpstSwitchModel)this.mModel).terminals[2].position;
      points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      painter.drawLine(terminal, points.get(1));
      this.setVoltageColor(painter, this.getVoltageColor(((DpstSwitchModel)this.mModel).getVoltage(1)));
      terminal = ((DpstSwitchModel)this.mModel).terminals[1].position;
      points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      painter.drawLine(terminal, points.get(2));
      this.setVoltageColor(painter, this.getVoltageColor(((DpstSwitchModel)this.mModel).getVoltage(3)));
      terminal = ((DpstSwitchModel)this.mModel).terminals[3].position;
      points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
      painter.drawLine(terminal, points.get(3));
      // Blades use the theme's switch color whatever the voltage.
      this.setVoltageColor(painter, this.theme.getSwitchColor());
      boolean closed = ((DpstSwitchModel)this.mModel).closed;
      List<Point> start = this.switchStart;
      if (start == null) {
         Intrinsics.throwUninitializedPropertyAccessException("switchStart");
         throw null;
      }
      // Closed picks the shorted ends and the closed bar; open picks the open ends and the open
      // bar. Both branches draw blade 0, then blade 1, then the bar in light gray.
      if (closed) {
         List<Point> end = this.switchEndShorted;
         if (end == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchEndShorted");
            throw null;
         }
         painter.drawLine(start.get(0), end.get(0));
         start = this.switchStart;
         if (start == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchStart");
            throw null;
         }
         Point from = start.get(1);
         end = this.switchEndShorted;
         if (end == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchEndShorted");
            throw null;
         }
         painter.drawLine(from, end.get(1));
         this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
         List<Point> connection = this.switchConnectionClosed;
         if (connection != null) {
            from = connection.get(0);
            connection = this.switchConnectionClosed;
            if (connection != null) {
               painter.drawLine(from, connection.get(1));
               return;
            }
         }

         // Reached only when switchConnectionClosed is still null.
         Intrinsics.throwUninitializedPropertyAccessException("switchConnectionClosed");
         throw null;
      } else {
         List<Point> end = this.switchEndOpen;
         if (end == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchEndOpen");
            throw null;
         }
         painter.drawLine(start.get(0), end.get(0));
         start = this.switchStart;
         if (start == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchStart");
            throw null;
         }
         Point from = start.get(1);
         end = this.switchEndOpen;
         if (end == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchEndOpen");
            throw null;
         }
         painter.drawLine(from, end.get(1));
         this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
         List<Point> connection = this.switchConnectionOpen;
         if (connection != null) {
            from = connection.get(0);
            connection = this.switchConnectionOpen;
            if (connection != null) {
               painter.drawLine(from, connection.get(1));
               return;
            }
         }

         // Reached only when switchConnectionOpen is still null.
         Intrinsics.throwUninitializedPropertyAccessException("switchConnectionOpen");
         throw null;
      }
   }

   @Override
   public void pipelineDrawTerminal(CanvasRenderer renderer) {
      // The parent's terminals are drawn first. Then a switch-colored 6 by 6 marker is drawn
      // centered on each lead by offsetting it 3 in x and y.
      super.pipelineDrawTerminal(renderer);
      // The renderer's current color is saved into the shared tmpColor and restored at the end, so
      // later draws are not tinted with the switch color.
      RgbaColor savedColor = this.tmpColor;
      CanvasRenderer canvas = (CanvasRenderer)renderer;
      savedColor.assign(canvas.color);
      canvas.setColor(this.theme.getSwitchColor());
      List<Point> points = this.leads;
      if (points == null) {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }

      for(int i = 0, size = points.size(); i < size; ++i) {
         TextureRegion texture = this.terminalTexture;
         List<Point> current = this.leads;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
         }

         float x = current.get(i).x - 3.0F;
         current = this.leads;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
         }

         canvas.draw(texture, x, current.get(i).y - 3.0F, 6.0F, 6.0F);
      }

      canvas.setColor(this.tmpColor);
   }

   @Override
   public void toggle(TouchAction action) {
      // Only release flips the state, so one tap toggles the switch once.
      if (action == TouchAction.TOUCH_UP) {
         ((DpstSwitchModel)this.mModel).closed = !((DpstSwitchModel)this.mModel).closed;
      }
   }

   @Override
   public void updateCurrent() {
      // Both counters are updated whether or not the switch is closed, though pipelineDrawCurrent
      // reads them only when it is closed.
      this.firstCurrentCount = this.updateDotCount(((DpstSwitchModel)this.mModel).terminals[0].current, this.firstCurrentCount);
      this.secondCurrentCount = this.updateDotCount(((DpstSwitchModel)this.mModel).terminals[1].current, this.secondCurrentCount);
   }
}
