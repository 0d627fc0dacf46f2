/*
 * Draws a chip-style circuit component: a rectangular outline, a short lead for each terminal,
 * terminal labels, clock chevrons and moving current dots. initPoints fills leads, outline and
 * currentCounts, and initTextures sets the terminal font. Until those have run, the drawing,
 * current and point methods throw an uninitialized-property exception. getTerminalDirection
 * combines each terminal's side with the model rotation to get a screen direction. That direction
 * sets where the lead goes, where the label goes and which outline edges move in or out. getInfo
 * lists the chip name, then each terminal's label and voltage.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.BaseChipModel;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ChipComponent extends CircuitComponent {
   /**
    * Dot-animation phase for each terminal, indexed like the model's terminals. initPoints resets
    * each one to 0.0 and updateCurrent advances it.
    */
   private List<Double> currentCounts;
   /**
    * End points of the terminal stubs, 32 units out from each terminal, in terminal order. A
    * terminal whose direction ordinal is outside 0..3 gets no entry.
    */
   private List<Point> leads;
   /**
    * Four corners in the order (minX,minY), (minX,maxY), (maxX,minY), (maxX,maxY), so entries 0
    * and 3 are opposite corners; the size, center and edge drawing depend on this order.
    */
   protected List<Point> outline;
   protected TextFont terminalFont;

   public ChipComponent(BaseChipModel model) {
      super(model);
   }

   /**
    * For each clock terminal, draws a two-segment chevron through three offsets added to the
    * terminal position. Only the sides with ordinals 2 and 3 have chevron point lists.
    */
   private final void drawTerminalsSymbols(Painter painter) {
      int count = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < count; ++index) {
         Cell cell = ((BaseChipModel)this.mModel).getChipTerminal(index);
         Point position = cell.position;
         if (cell.clock) {
            List points;
            switch(cell.side.ordinal()) {
            case 2:
               points = ChevronPoints.leftPoints;
               break;
            case 3:
               points = ChevronPoints.rightPoints;
               break;
            default:
               points = Collections.EMPTY_LIST;
            }

            painter.drawLine(
               position.x + ((Point)points.get(0)).x,
               position.y + ((Point)points.get(0)).y,
               position.x + ((Point)points.get(1)).x,
               position.y + ((Point)points.get(1)).y
            );
            painter.drawLine(
               position.x + ((Point)points.get(1)).x,
               position.y + ((Point)points.get(1)).y,
               position.x + ((Point)points.get(2)).x,
               position.y + ((Point)points.get(2)).y
            );
         }
      }
   }

   // Maps the terminal's side to a screen direction for the model's rotation.
   private final CompassDirection getTerminalDirection(Cell cell) {
      // Each quarter turn moves the result one step through N, W, S, E; for example, side ordinal
      // 0 at rotation 90 gives W. Any rotation other than 0, 90, 180 or 270 gives NONE, and then
      // initPoints adds no lead and the label is placed at (0,0).
      switch(cell.side.ordinal()) {
      case 0:
         switch(((BaseCircuitModel)this.getModel()).rotation) {
         case 0:
            return CompassDirection.N;
         case 90:
            return CompassDirection.W;
         case 180:
            return CompassDirection.S;
         case 270:
            return CompassDirection.E;
         default:
            return CompassDirection.NONE;
         }
      case 1:
         switch(((BaseCircuitModel)this.getModel()).rotation) {
         case 0:
            return CompassDirection.S;
         case 90:
            return CompassDirection.E;
         case 180:
            return CompassDirection.N;
         case 270:
            return CompassDirection.W;
         default:
            return CompassDirection.NONE;
         }
      case 2:
         switch(((BaseCircuitModel)this.getModel()).rotation) {
         case 0:
            return CompassDirection.W;
         case 90:
            return CompassDirection.S;
         case 180:
            return CompassDirection.E;
         case 270:
            return CompassDirection.N;
         default:
            return CompassDirection.NONE;
         }
      case 3:
         switch(((BaseCircuitModel)this.getModel()).rotation) {
         case 0:
            return CompassDirection.E;
         case 90:
            return CompassDirection.N;
         case 180:
            return CompassDirection.W;
         case 270:
            return CompassDirection.S;
         default:
            return CompassDirection.NONE;
         }
      default:
         return CompassDirection.NONE;
      }
   }

   @Override
   public void draw(CanvasRenderer context, DrawLayer state) {
      context.getClass();
      state.getClass();
      super.draw(context, state);
      this.pipelineDrawTerminalLabel(context, this.getTerminalFont());
   }

   /**
    * Looks up the display name for the model's component type through the resource resolver, which
    * is cast to LauncherSaveController.
    */
   public String getChipName() {
      ResourceResolver resolver = this.resourceResolver;
      resolver.getClass();
      ComponentType type = ((BaseCircuitModel)this.mModel).getType();
      type.getClass();
      return ((LauncherSaveController)resolver).getComponentName(type, null);
   }

   /**
    * Margin added to each side of the outline that has no terminals; initPoints reads it for every
    * free side, so an override changes the box size.
    */
   public int getCornerSize() {
      return 32;
   }

   @Override
   public String getInfo() {
      this.clearStringBuilder();
      this.stringBuilder.append(this.getChipName()).append("\n");
      int count = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < count; ++index) {
         Cell cell = ((BaseChipModel)this.mModel).getChipTerminal(index);
         this.stringBuilder
            .append(this.getTerminalName(cell))
            .append(" = ")
            .append(SiFormatting.formatAuto("V", cell.voltage))
            .append("\n");
      }

      return this.stringBuilder.toString();
   }

   @Override
   public List<Point> getModifiablePoints() {
      List<Point> points = new ArrayList<>();
      List<Point> leads = this.leads;
      if (leads != null) {
         points.addAll(leads);
         points.addAll(this.getOutline());
         return points;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
   }

   /**
    * Size and center of the outline box as placed at rotation 0: the box is built from the rotated
    * terminals, and the bounding rectangles are turned by the rotation afterwards.
    */
   protected final int outlineWidth() {
      // Example: corner 0 at (100,200) and corner 3 at (180,260) give w 80 and h 60. The method
      // reports 80, or 60 when isRotated() is true.
      float w = Math.abs(this.getOutline().get(3).x - this.getOutline().get(0).x);
      float h = Math.abs(this.getOutline().get(3).y - this.getOutline().get(0).y);
      return (int)(this.isRotated() ? h : w);
   }

   protected final int outlineHeight() {
      float w = Math.abs(this.getOutline().get(3).x - this.getOutline().get(0).x);
      float h = Math.abs(this.getOutline().get(3).y - this.getOutline().get(0).y);
      return (int)(this.isRotated() ? w : h);
   }

   /**
    * Takes the midpoint of corners 0 and 3, then turns it about the model center by 360 minus the
    * rotation, so rotation 90 turns it by 270.
    */
   protected final Point outlineCenter() {
      Point center = new Point((this.getOutline().get(0).x + this.getOutline().get(3).x) / 2.0F, (this.getOutline().get(0).y + this.getOutline().get(3).y) / 2.0F);
      int rotation = ((BaseCircuitModel)this.mModel).rotation;
      return rotation == 0 ? center : Geometry.rotateCoandBy(center, this.getModelCenter(), 360 - rotation);
   }

   /**
    * Throws an uninitialized-property exception until initPoints or setOutline has stored a list.
    */
   public final List<Point> getOutline() {
      List<Point> outline = this.outline;
      if (outline != null) {
         return outline;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("outline");
         throw null;
      }
   }

   public final TextFont getTerminalFont() {
      TextFont font = this.terminalFont;
      if (font != null) {
         return font;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("terminalFont");
         throw null;
      }
   }

   /**
    * The cell's label is its pin name. A clock terminal without one shows CLK. Otherwise, each
    * "_\n" in the name becomes "INV ".
    */
   public final String getTerminalName(Cell cell) {
      cell.getClass();
      String name = cell.label;
      if (name == null || name.isEmpty()) {
         // A non-clock terminal with no label gets an empty string, so its label draws no text.
         return cell.clock ? "CLK" : "";
      } else {
         return name.replace("_\n", "INV ");
      }
   }

   @Override
   public void initPoints() {
      this.leads = new ArrayList<>();
      int count = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < count; ++index) {
         Cell cell = ((BaseChipModel)this.mModel).getChipTerminal(index);
         Point position = cell.position;
         // Only direction ordinals 0 to 3 get a lead, so NONE adds nothing and later leads move up
         // an index.
         int direction = this.getTerminalDirection(cell).ordinal();
         if (direction >= 0 && direction <= 3) {
            List<Point> leads = this.leads;
            if (leads == null) {
               Intrinsics.throwUninitializedPropertyAccessException("leads");
               throw null;
            }

            // Each lead is the terminal position moved 32 units along its direction. Ordinal 0
            // goes up in y, ordinal 1 down, ordinal 2 right and ordinal 3 left.
            switch(direction) {
            case 0:
               ComponentInfo.addPoint(position, 0.0F, -32.0F, leads);
               break;
            case 1:
               ComponentInfo.addPoint(position, 0.0F, 32.0F, leads);
               break;
            case 2:
               ComponentInfo.addPoint(position, 32.0F, 0.0F, leads);
               break;
            case 3:
               ComponentInfo.addPoint(position, -32.0F, 0.0F, leads);
               break;
            }
         }
      }

      this.setOutline(new ArrayList<>());
      Terminal[] terminals = ((BaseCircuitModel)this.mModel).terminals;
      terminals.getClass();
      ArrayList cells = new ArrayList();

      for(Terminal terminal : terminals) {
         if (terminal instanceof Cell) {
            cells.add(terminal);
         }
      }

      List boundingCells = cells;
      // With no Cell terminals, two placeholder cells 32 units either side of the model center
      // give the box a width to start from.
      if (cells.isEmpty()) {
         boundingCells = CollectionsKt.listOf(
            new Cell[]{
               new Cell((int)this.getModelCenter().x - 32, (int)this.getModelCenter().y, CompassDirection.NONE, ""),
               new Cell((int)this.getModelCenter().x + 32, (int)this.getModelCenter().y, CompassDirection.NONE, "")
            }
         );
      }

      ArrayList boundsResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(boundingCells, 10));
      Iterator iterator = boundingCells.iterator();
      int maxX = Integer.MIN_VALUE;
      int minX = Integer.MAX_VALUE;
      int minY = Integer.MAX_VALUE;
      int maxY = Integer.MIN_VALUE;

      // The starting box is the bounding rectangle of the cell positions, truncated to int.
      while(iterator.hasNext()) {
         Point position = ((Cell)iterator.next()).position;
         minX = Math.min(minX, (int)position.x);
         maxX = Math.max(maxX, (int)position.x);
         minY = Math.min(minY, (int)position.y);
         maxY = Math.max(maxY, (int)position.y);
         boundsResults.add(Unit.INSTANCE);
      }

      Terminal[] allTerminals = ((BaseCircuitModel)this.mModel).terminals;
      allTerminals.getClass();
      ArrayList<Cell> directionCells = new ArrayList<>();

      for(Terminal terminal : allTerminals) {
         if (terminal instanceof Cell) {
            directionCells.add((Cell)terminal);
         }
      }

      ArrayList<CompassDirection> directions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(directionCells, 10));

      for(Cell cell : directionCells) {
         directions.add(this.getTerminalDirection(cell));
      }

      // usedSides holds each distinct direction once, and freeSides holds those of N, S, W and E
      // that no terminal faces.
      List usedSides = CollectionsKt.toList(CollectionsKt.toSet(directions));
      Iterable allSides = CollectionsKt.listOf(new CompassDirection[]{CompassDirection.N, CompassDirection.S, CompassDirection.W, CompassDirection.E});
      ArrayList freeSides = new ArrayList();

      for(Object side : allSides) {
         if (!usedSides.contains((CompassDirection)side)) {
            freeSides.add(side);
         }
      }

      // Sides with terminals pull the outline in; free sides push it out by the corner size.
      ArrayList usedResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(usedSides, 10));
      Iterator sideIterator = usedSides.iterator();

      while(sideIterator.hasNext()) {
         switch(((CompassDirection)sideIterator.next()).ordinal()) {
         case 0:
            maxY -= 32;
            break;
         case 1:
            minY += 32;
            break;
         case 2:
            minX += 32;
            break;
         case 3:
            maxX -= 32;
            break;
         }

         usedResults.add(Unit.INSTANCE);
      }

      ArrayList freeResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(freeSides, 10));

      for(Object side : freeSides) {
         switch(((CompassDirection)side).ordinal()) {
         case 0:
            maxY = this.getCornerSize() + maxY;
            break;
         case 1:
            minY -= this.getCornerSize();
            break;
         case 2:
            minX -= this.getCornerSize();
            break;
         case 3:
            maxX = this.getCornerSize() + maxX;
            break;
         }

         freeResults.add(Unit.INSTANCE);
      }

      // A flat box is spread evenly around the model center along that axis. For example, center x
      // 40 with minX = maxX = 32 gives an offset of 8, so the box runs from 32 to 48. Only one
      // axis is fixed, and if the flat edge lies on the center the offset is 0 and the box stays
      // flat.
      if (minX == maxX) {
         float offset = Math.abs(((BaseCircuitModel)this.mModel).center.x - (float)minX);
         float centerX = ((BaseCircuitModel)this.mModel).center.x;
         minX = (int)(centerX - offset);
         maxX = (int)(centerX + offset);
      } else if (minY == maxY) {
         float offset = Math.abs(((BaseCircuitModel)this.mModel).center.y - (float)minY);
         float centerY = ((BaseCircuitModel)this.mModel).center.y;
         minY = (int)(centerY - offset);
         maxY = (int)(centerY + offset);
      }

      // Corner order here must match the indices used by the outline size, center and drawing
      // code.
      this.getOutline().add(new Point((float)minX, (float)minY));
      this.getOutline().add(new Point((float)minX, (float)maxY));
      this.getOutline().add(new Point((float)maxX, (float)minY));
      this.getOutline().add(new Point((float)maxX, (float)maxY));
      // One phase is created for each terminal, based on the terminal count and not the lead
      // count.
      this.currentCounts = new ArrayList<>();
      int terminalCount = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < terminalCount; ++index) {
         List<Double> counts = this.currentCounts;
         if (counts != null) {
            counts.add(0.0);
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("currentCounts");
            throw null;
         }
      }
   }

   @Override
   public void initPointsRotation() {
   }

   @Override
   public void initTextures(TextureContext textures) {
      textures.getClass();
      super.initTextures(textures);
      TextFont font = textures.getFont("terminals_font.otf");
      font.getClass();
      this.setTerminalFont(font);
   }

   @Override
   public void pipelineDrawCurrent(CanvasRenderer context) {
      context.getClass();
      int count = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < count; ++index) {
         Terminal terminal = ((BaseCircuitModel)this.mModel).getTerminal(index);
         List<Point> leads = this.leads;
         if (leads != null) {
            Point lead = leads.get(index);
            Point position = terminal.position;
            double current = terminal.current;
            List<Double> counts = this.currentCounts;
            if (counts != null) {
               this.drawCurrent(context, lead, position, current, ((Number)counts.get(index)).doubleValue());
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("currentCounts");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
         }
      }
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      painter.getClass();
      List<Point> leads = this.leads;
      if (leads != null) {
         int size = leads.size();

         for(int index = 0; index < size; ++index) {
            this.setVoltageColor(painter, ((BaseCircuitModel)this.mModel).getTerminal(index).voltage);
            Point position = ((BaseCircuitModel)this.mModel).getTerminal(index).position;
            leads = this.leads;
            if (leads != null) {
               painter.drawLine(position, leads.get(index));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("leads");
               throw null;
            }
         }

         this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
         painter.drawLine(this.getOutline().get(0), this.getOutline().get(1));
         painter.drawLine(this.getOutline().get(2), this.getOutline().get(3));
         painter.drawLine(this.getOutline().get(0), this.getOutline().get(2));
         painter.drawLine(this.getOutline().get(1), this.getOutline().get(3));
         this.drawTerminalsSymbols(painter);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
   }

   /**
    * Measures each label with the stored terminal font, then places it outside the stub. Example:
    * a 20x10 label at (100,100) gives (90,63) for ordinal 0 and (138,105) for ordinal 2. Half
    * sizes use integer division, and labels of inactive cells are drawn at alpha 0.3.
    */
   public final void pipelineDrawTerminalLabel(CanvasRenderer context, TextFont font) {
      context.getClass();
      font.getClass();
      int count = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < count; ++index) {
         Cell cell = ((BaseChipModel)this.mModel).getChipTerminal(index);
         Point position = cell.position;
         String name = this.getTerminalName(cell);
         this.glyphLayout.setText(this.getTerminalFont(), name);
         GlyphLayout layout = this.glyphLayout;
         int width = (int)layout.width;
         int height = (int)layout.height;
         int x;
         int y;
         switch(this.getTerminalDirection(cell).ordinal()) {
         case 0:
            x = (int)(position.x - (float)(width / 2));
            y = (int)(position.y - 32.0F - (float)(height / 2));
            break;
         case 1:
            x = (int)(position.x - (float)(width / 2));
            y = (int)((double)position.y + 38.4 + (double)height);
            break;
         case 2:
            x = (int)((double)position.x + 38.4);
            y = (int)(position.y + (float)(height / 2));
            break;
         case 3:
            x = (int)((double)position.x - 38.4 - (double)width);
            y = (int)(position.y + (float)(height / 2));
            break;
         default:
            y = 0;
            x = 0;
         }

         font.setColor(theme.getFontColor());
         font.getColor().a = cell.active ? 1.0F : 0.3F;
         font.draw(context, name, x, y);
      }
   }

   /**
    * A null outline fails at getClass with a NullPointerException before anything is stored.
    */
   public final void setOutline(List<Point> outline) {
      outline.getClass();
      this.outline = outline;
   }

   public final void setTerminalFont(TextFont font) {
      font.getClass();
      this.terminalFont = font;
   }

   @Override
   public void updateCurrent() {
      int count = ((BaseCircuitModel)this.mModel).getTerminalCount();

      for(int index = 0; index < count; ++index) {
         Terminal terminal = ((BaseCircuitModel)this.mModel).getTerminal(index);
         List<Double> counts = this.currentCounts;
         if (counts != null) {
            double current = terminal.current;
            if (counts != null) {
               counts.set(index, this.updateDotCount(current, ((Number)counts.get(index)).doubleValue()));
               continue;
            }

            Intrinsics.throwUninitializedPropertyAccessException("currentCounts");
            throw null;
         }

         Intrinsics.throwUninitializedPropertyAccessException("currentCounts");
         throw null;
      }
   }
}
