/*
 * Chip element for a sequence generator. It cannot rotate, reports a fixed size and collision box,
 * and lists eight bits of the model's bitData in its info text. Its symbol is a polyline through
 * twelve points offset from the model center. initPoints builds that point list,
 * getModifiablePoints appends it to the superclass points, and pipelineDrawOutline joins
 * consecutive points. Both of the latter throw until initPoints has run.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.SequenceGeneratorModel;

import java.util.ArrayList;
import java.util.List;

public final class SequenceGeneratorElement extends ChipComponent {
   private List<Point> symbol;

   public SequenceGeneratorElement(SequenceGeneratorModel m) {
      super(m);
   }

   @Override
   public boolean canRotate() {
      return false;
   }

   @Override
   public int getCollideHeight() {
      // The collision box is a 160 by 160 square, smaller than the drawn 128 wide by 224 high
      // size.
      return 160;
   }

   @Override
   public int getCollideWidth() {
      return 160;
   }

   @Override
   public int getHeight() {
      return 224;
   }

   @Override
   public String getInfo() {
      // The string returned by super.getInfo is not used. The result is the content of
      // this.stringBuilder after the bit lines are appended.
      super.getInfo();

      for(int i = 0; i < 8; ++i) {
         // Bits are tested low bit first. For example, bitData 5 (binary 101) gives BIT 0: 1, BIT
         // 1: 0, BIT 2: 1, and 0 for BIT 3 through BIT 7.
         boolean bitSet = (((SequenceGeneratorModel)this.mModel).bitData & 1 << i) != 0;
         this.stringBuilder.append("BIT " + i + ": ").append(bitSet ? "1" : "0").append("\n");
      }

      return this.stringBuilder.toString();
   }

   @Override
   public int getLabelX(int i) {
      // Every label index gets the same spot, 16 units in -x from the center.
      return (int)this.getModelCenter().x - 16;
   }

   @Override
   public int getLabelY(int i) {
      // Labels sit 96 units in -y from the center, whatever the index.
      return (int)this.getModelCenter().y - 96;
   }

   @Override
   public List<Point> getModifiablePoints() {
      List result = CollectionsKt.toMutableList(super.getModifiablePoints());
      List<Point> symbol = this.symbol;
      // Reading the symbol before initPoints fails here, because the field is only set in
      // initPoints.
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("symbol");
         throw null;
      } else {
         // All twelve symbol points are added after the superclass points, so they are moved
         // together with the element.
         result.addAll(symbol);
         return result;
      }
   }

   @Override
   public int getWidth() {
      return 128;
   }

   @Override
   public void initPoints() {
      super.initPoints();
      // A fresh list is created on every call, so calling initPoints again replaces the points
      // instead of adding duplicates.
      ArrayList<Point> list = new ArrayList<>();
      this.symbol = list;
      Point point = this.getModelCenter().copy();
      // The twelve offsets form a stepped pulse wave running from x = -34 to x = 39, with y
      // alternating between -25 and +25. Each vertical edge repeats its x, for example (-17, -25)
      // followed by (-17, 25).
      point.translate(-34.0F, -25.0F);
      list.add(point);
      List<Point> symbol = this.symbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("symbol");
         throw null;
      } else {
         point = this.getModelCenter().copy();
         point.translate(-17.0F, -25.0F);
         symbol.add(point);
         symbol = this.symbol;
         if (symbol == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
         } else {
            point = this.getModelCenter().copy();
            point.translate(-17.0F, 25.0F);
            symbol.add(point);
            symbol = this.symbol;
            if (symbol == null) {
               Intrinsics.throwUninitializedPropertyAccessException("symbol");
               throw null;
            } else {
               point = this.getModelCenter().copy();
               // The narrowest step, from x = -6 to x = 2, is 8 units wide, while the others are
               // 17, 11, 15, 8 and 14 units wide.
               point.translate(-6.0F, 25.0F);
               symbol.add(point);
               symbol = this.symbol;
               if (symbol == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("symbol");
                  throw null;
               } else {
                  point = this.getModelCenter().copy();
                  point.translate(-6.0F, -25.0F);
                  symbol.add(point);
                  symbol = this.symbol;
                  if (symbol == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("symbol");
                     throw null;
                  } else {
                     point = this.getModelCenter().copy();
                     point.translate(2.0F, -25.0F);
                     symbol.add(point);
                     symbol = this.symbol;
                     if (symbol == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                        throw null;
                     } else {
                        point = this.getModelCenter().copy();
                        point.translate(2.0F, 25.0F);
                        symbol.add(point);
                        symbol = this.symbol;
                        if (symbol == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("symbol");
                           throw null;
                        } else {
                           point = this.getModelCenter().copy();
                           point.translate(17.0F, 25.0F);
                           symbol.add(point);
                           symbol = this.symbol;
                           if (symbol == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("symbol");
                              throw null;
                           } else {
                              point = this.getModelCenter().copy();
                              point.translate(17.0F, -25.0F);
                              symbol.add(point);
                              symbol = this.symbol;
                              if (symbol == null) {
                                 Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                 throw null;
                              } else {
                                 point = this.getModelCenter().copy();
                                 point.translate(25.0F, -25.0F);
                                 symbol.add(point);
                                 symbol = this.symbol;
                                 if (symbol == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                    throw null;
                                 } else {
                                    point = this.getModelCenter().copy();
                                    point.translate(25.0F, 25.0F);
                                    symbol.add(point);
                                    symbol = this.symbol;
                                    if (symbol == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                       throw null;
                                    } else {
                                       point = this.getModelCenter().copy();
                                       // The final point extends the last +25 level out to x = 39,
                                       // so the wave ends on the +y side.
                                       point.translate(39.0F, 25.0F);
                                       symbol.add(point);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      super.pipelineDrawOutline(painter);
      List<Point> symbol = this.symbol;
      if (symbol == null) {
         Intrinsics.throwUninitializedPropertyAccessException("symbol");
         throw null;
      } else {
         // The loop runs i from 0 to size - 2 and joins point i to point i + 1. That gives 11
         // segments for the 12 points, and a list of 0 or 1 points draws nothing.
         int last = symbol.size() - 1;
         int i = 0;
         while (i < last) {
            List<Point> current = this.symbol;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("symbol");
               throw null;
            }

            Point start = current.get(i);
            current = this.symbol;
            if (current == null) {
               Intrinsics.throwUninitializedPropertyAccessException("symbol");
               throw null;
            }

            // i is advanced before the second get, so each line ends at the point after start.
            ++i;
            painter.drawLine(start, current.get(i));
         }

      }
   }
}
