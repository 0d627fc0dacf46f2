/*
 * Draws a microphone symbol on the circuit canvas as a fixed component that cannot be rotated.
 * initPoints must run before getModifiablePoints or pipelineDrawOutline. It builds a four-corner
 * outline and the two point lists for the capsule and the stand, each placed by offsets from the
 * model centre; reading either list earlier throws Kotlin's UninitializedPropertyAccessException.
 * The drawing pass strokes the stand, switches to the yellow voltage colour when the model is
 * enabled, and then strokes the capsule as a closed loop. Size, collision box, label position and
 * info text are either constants or derived from the centre.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.MicrophoneModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides ChipComponent's sizing, label, info and drawing hooks, and adds only the two symbol
 * lists below as state.
 */
public final class MicrophoneElement extends ChipComponent {
   /**
    * Holds 14 capsule points once initPoints has filled it and is null before that; every read
    * goes through a null check that throws rather than returning null.
    */
   private List<Point> micSymbol;
   /**
    * Holds 14 stand points once initPoints has filled it. The curve's midpoint is index 5, and the
    * stem runs from there to index 11.
    */
   private List<Point> standSymbol;

   /**
    * Only passes the model to ChipComponent and builds no points here, so the lists stay null
    * until initPoints runs.
    */
   public MicrophoneElement(MicrophoneModel model) {
      super(model);
   }

   /**
    * Stays upright because the offsets in initPoints are added to the centre with no rotation
    * applied.
    */
   @Override
   public boolean canRotate() {
      return false;
   }

   /**
    * The collision box is 224 tall, the same as getHeight.
    */
   @Override
   public int getCollideHeight() {
      return 224;
   }

   /**
    * The collision box is 160 wide, 32 more than the 128 returned by getWidth.
    */
   @Override
   public int getCollideWidth() {
      return 160;
   }

   /**
    * Reports a height of 224, although the outline corners built in initPoints span only 192, from
    * -96 to 96 around the centre.
    */
   @Override
   public int getHeight() {
      return 224;
   }

   @Override
   public String getInfo() {
      // Clears the builder inherited from the parent first, so text from an earlier call does not
      // carry over into this result.
      this.clearStringBuilder();
      StringBuilder builder = this.stringBuilder;
      ResourceResolver resolver = this.resourceResolver;
      // Produces only the name the resolver gives for MICROPHONE; no model values are appended.
      builder.append(ResourceResolver.getComponentName(resolver, ComponentType.MICROPHONE));
      return this.stringBuilder.toString();
   }

   @Override
   public int getLabelX(int width) {
      // Centres the label horizontally on the model centre. With centre x 300 and width 40 it
      // returns 280. The float is truncated by the cast, and width / 2 is integer division, so a
      // width of 41 also subtracts 20.
      return (int)this.getModelCenter().x - width / 2;
   }

   @Override
   public int getLabelY(int height) {
      // Places the label 128 units toward negative y from the centre, 32 beyond the outline's -96
      // edge. With centre y 500 it returns 372.
      return (int)this.getModelCenter().y - 128;
   }

   @Override
   public List<Point> getModifiablePoints() {
      // Copies the parent's points into a new mutable list, so appending here leaves the list the
      // parent returned unchanged.
      List<Point> points = CollectionsKt.toMutableList(super.getModifiablePoints());
      List<Point> symbol = this.micSymbol;
      // Throws when initPoints has not run yet.
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // Capsule points are added before stand points, so 28 entries follow the parent's points in
      // that order.
      points.addAll(symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      points.addAll(symbol);
      return points;
   }

   @Override
   public int getWidth() {
      return 128;
   }

   @Override
   public void initPoints() {
      // Sets up the parent's points first, then replaces the outline with a fresh list, so each
      // call rebuilds the four corners instead of adding to the old ones.
      super.initPoints();
      this.setOutline(new ArrayList<>());
      List<Point> outline = this.getOutline();
      Point point = this.getModelCenter().copy();
      // The corners sit at ±64 horizontally and ±96 vertically from the centre, a 128 by 192 box.
      // They are added row by row: both -96 corners, then both 96 corners.
      point.add(-64.0F, -96.0F);
      outline.add(point);
      outline = this.getOutline();
      point = this.getModelCenter().copy();
      point.add(64.0F, -96.0F);
      outline.add(point);
      outline = this.getOutline();
      point = this.getModelCenter().copy();
      point.add(-64.0F, 96.0F);
      outline.add(point);
      outline = this.getOutline();
      point = this.getModelCenter().copy();
      point.add(64.0F, 96.0F);
      outline.add(point);

      // Microphone capsule: bottom point, left side (1..7), right side (8..13)
      ArrayList<Point> mic = new ArrayList<>();
      // Stores the list in the field before filling it, so every later read of micSymbol in this
      // method reaches this same list.
      this.micSymbol = mic;
      point = this.getModelCenter().copy();
      // Index 0 at (0, 40) is where the two sides of the capsule meet at the positive-y end; the
      // drawing starts both sides from it.
      point.add(0.0F, 40.0F);
      mic.add(point);
      List<Point> symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // The left side runs from (-6, 39) to (0, -21). It tapers at both ends around a straight
      // stretch at x -14 from y 29 to -11, so the capsule is 28 units wide and 61 tall.
      ComponentInfo.addPoint(getModelCenter(), -6.0F, 39.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -11.0F, 35.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -14.0F, 29.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -14.0F, -11.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -11.0F, -16.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -6.0F, -20.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // Index 7 at (0, -21) is the other meeting point, where the drawing closes the loop from
      // both sides.
      ComponentInfo.addPoint(getModelCenter(), 0.0F, -21.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // The right side mirrors the left, with the same y values and x negated: index 8 mirrors
      // index 1, and so on through index 13.
      ComponentInfo.addPoint(getModelCenter(), 6.0F, 39.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 11.0F, 35.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 14.0F, 29.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 14.0F, -11.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 11.0F, -16.0F, symbol);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      point = this.getModelCenter().copy();
      // Index 13, at (6, -20), mirrors index 6 and completes the 14 capsule points.
      point.add(6.0F, -20.0F);
      symbol.add(point);

      // Stand: holder arc (0..10), stem top (11), base ends (12, 13)
      ArrayList<Point> stand = new ArrayList<>();
      // Stored before filling for the same reason as micSymbol above.
      this.standSymbol = stand;
      point = this.getModelCenter().copy();
      // The curve starts at x -22, outside the capsule's x range of -14 to 14, which leaves 8
      // units of clearance on each side of the capsule.
      point.add(-22.0F, 15.0F);
      stand.add(point);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -22.0F, -12.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -19.0F, -20.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -13.0F, -26.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), -6.0F, -29.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // Index 5 at (0, -30) is the midpoint and the y extreme of the curve, 9 units past the
      // capsule's tip at -21; the stem is drawn from here.
      ComponentInfo.addPoint(getModelCenter(), 0.0F, -30.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 6.0F, -29.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 13.0F, -26.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 19.0F, -20.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 22.0F, -12.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // Index 10 at (22, 15) mirrors index 0 and ends the curve.
      ComponentInfo.addPoint(getModelCenter(), 22.0F, 15.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // Index 11 at (0, -41) is the far end of the stem, 11 units beyond the curve's midpoint.
      ComponentInfo.addPoint(getModelCenter(), 0.0F, -41.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // Indices 12 and 13 lie on the same y as index 11, from x -15 to 15, so the base is a
      // 30-unit line with the stem meeting its centre.
      ComponentInfo.addPoint(getModelCenter(), -15.0F, -41.0F, symbol);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      ComponentInfo.addPoint(getModelCenter(), 15.0F, -41.0F, symbol);
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      // The parent draws first, so this symbol is stroked over anything the parent paints.
      super.pipelineDrawOutline(painter);
      List<Point> symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // Stand indices 0 through 10 are joined as consecutive segments, ten lines in all, forming
      // the open curve.
      Point start = symbol.get(0);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(1));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(1);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(2));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(2);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(3));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(3);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(4));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(4);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(5));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(5);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(6));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(6);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(7));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(7);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(8));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(8);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(9));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      start = symbol.get(9);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(10));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // The stem starts at the curve's midpoint, index 5, rather than continuing from index 10.
      start = symbol.get(5);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // Draws the stem from index 5 to index 11.
      painter.drawLine(start, symbol.get(11));
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      // The base runs from index 12 to index 13 and is not joined to the stem except where it
      // passes through index 11.
      start = symbol.get(12);
      symbol = this.standSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("standSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(13));
      // The colour changes only after the stand is finished, so in this method the yellow voltage
      // colour reaches only the capsule lines. When the model is disabled, nothing here changes
      // the painter's colour.
      if (((MicrophoneModel)this.getModel()).enabled) {
         this.setVoltageColor(painter, RgbaColor.YELLOW);
      }

      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // Draws the left side as seven segments, from index 0 through index 7.
      start = symbol.get(0);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(1));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(1);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(2));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(2);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(3));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(3);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(4));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(4);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(5));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(5);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(6));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(6);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(7));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // Draws the right side by starting again at index 0 and walking through indices 8 to 13.
      start = symbol.get(0);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(8));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(8);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(9));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(9);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(10));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(10);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(11));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(11);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(12));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(12);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      painter.drawLine(start, symbol.get(13));
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      start = symbol.get(13);
      symbol = this.micSymbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("micSymbol");
         throw null;
      }

      // This segment from index 13 back to index 7 closes the capsule, making one loop of 14
      // segments: seven per side.
      painter.drawLine(start, symbol.get(7));
   }
}
