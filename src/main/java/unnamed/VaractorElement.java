/*
 * Renders a varactor circuit component and reports its readings. initPoints lays out fixed offsets
 * from the model centre. pipelineDrawOutline draws the two leads, two plate lines and a triangle
 * from those points, coloured by each terminal's voltage. getModifiablePoints exposes the same
 * points, and getInfo formats current, diode voltage, power and capacitance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.VaractorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the varactor symbol from three point lists built around the model centre. Each list is
 * null until `initPoints` runs. Any method that touches a list before then fails through
 * `KotlinIntrinsics.fail`.
 */
public final class VaractorElement extends CircuitComponent {
   private List<Point> body;
   private List<Point> leads;
   private List<Point> plate;

   public VaractorElement(VaractorModel model) {
      super(model);
   }

   @Override
   public String getInfo() {
      this.clearStringBuilder();
      StringBuilder builder = this.stringBuilder;
      ComponentInfo.appendHeader(this.resourceResolver, ComponentType.VARACTOR, null, builder, "\n");
      builder.append("I = ").append(SiFormatting.formatSiAlt("A", ((VaractorModel) mModel).getCurrent())).append("\n");
      builder.append("Vd = ").append(SiFormatting.formatSiAlt("V", ((VaractorModel) mModel).getDiodeVoltage())).append("\n");
      builder.append("P = ").append(SiFormatting.formatSiAlt("W", ((VaractorModel) mModel).getPower())).append("\n");
      builder.append("C = ").append(SiFormatting.formatSiAlt("F", ((VaractorModel) mModel).capacitance));
      return this.stringBuilder.toString();
   }

   @Override
   public List<Point> getModifiablePoints() {
      // Builds a new list in the order leads, body, plate, which gives 2 + 3 + 4 = 9 points after
      // initPoints. The list holds the stored Point objects themselves, so changing one also
      // changes what pipelineDrawOutline draws.
      List<Point> points = new ArrayList<>();
      List<Point> list = this.leads;
      if (list != null) {
         points.addAll(list);
         list = this.body;
         if (list != null) {
            points.addAll(list);
            list = this.plate;
            if (list != null) {
               points.addAll(list);
               return points;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("plate");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
         }
      } else {
         // An unset list throws UninitializedPropertyAccessException naming it, and the lists are
         // checked in the order leads, body, plate.
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
   }

   @Override
   public void initPoints() {
      // With centre (0, 0) the lists become leads (0, 24), (0, -16); body (-16, -16), (16, -16),
      // (0, 16); plate (-16, 16), (16, 16), (-16, 24), (16, 24). Calling again replaces all three
      // lists, so points follow the current centre and do not accumulate.
      this.leads = new ArrayList<>();
      Point point = this.getModelCenter().copy();
      point.translate(0.0F, 24.0F);
      List<Point> list = this.leads;
      if (list != null) {
         list.add(point);
         point = this.getModelCenter().copy();
         point.translate(0.0F, -16.0F);
         list = this.leads;
         if (list != null) {
            list.add(point);
            // body holds the triangle corners: a base along y -16 and an apex at y +16.
            this.body = new ArrayList<>();
            point = this.getModelCenter().copy();
            point.translate(-16.0F, -16.0F);
            list = this.body;
            if (list != null) {
               list.add(point);
               point = this.getModelCenter().copy();
               point.translate(16.0F, -16.0F);
               list = this.body;
               if (list != null) {
                  list.add(point);
                  point = this.getModelCenter().copy();
                  point.translate(0.0F, 16.0F);
                  list = this.body;
                  if (list != null) {
                     list.add(point);
                     // plate holds two segments: indices 0-1 along y +16 and 2-3 along y +24, each
                     // spanning x -16 to 16.
                     this.plate = new ArrayList<>();
                     point = this.getModelCenter().copy();
                     point.translate(-16.0F, 16.0F);
                     list = this.plate;
                     if (list != null) {
                        list.add(point);
                        point = this.getModelCenter().copy();
                        point.translate(16.0F, 16.0F);
                        list = this.plate;
                        if (list != null) {
                           list.add(point);
                           point = this.getModelCenter().copy();
                           point.translate(-16.0F, 24.0F);
                           list = this.plate;
                           if (list != null) {
                              list.add(point);
                              point = this.getModelCenter().copy();
                              point.translate(16.0F, 24.0F);
                              list = this.plate;
                              if (list != null) {
                                 list.add(point);
                                 return;
                              } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("plate");
                                 throw null;
                              }
                           } else {
                              Intrinsics.throwUninitializedPropertyAccessException("plate");
                              throw null;
                           }
                        } else {
                           Intrinsics.throwUninitializedPropertyAccessException("plate");
                           throw null;
                        }
                     } else {
                        Intrinsics.throwUninitializedPropertyAccessException("plate");
                        throw null;
                     }
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("body");
                     throw null;
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("body");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("body");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
   }

   @Override
   public void pipelineDrawOutline(Painter painter) {
      // Each terminal gets its own voltage colour. Terminal 1's colour covers its lead and both
      // plate lines, and terminal 0's colour covers its lead and the triangle.
      RgbaColor voltageColor0 = this.getVoltageColor(((VaractorModel) mModel).getVoltage(0));
      RgbaColor voltageColor1 = this.getVoltageColor(((VaractorModel) mModel).getVoltage(1));
      // The colour is set on painter before drawing, so the draw order must follow the colour
      // switches.
      this.setVoltageColor(painter, voltageColor1);
      Point terminal1 = ((VaractorModel) mModel).terminals[1].position;
      List<Point> list = this.leads;
      if (list != null) {
         // leads[0] sits at centre +24, the midpoint of the lower plate line, so this lead meets
         // that line.
         painter.drawLine(terminal1, list.get(0));
         list = this.plate;
         if (list != null) {
            // The upper plate line at y +16 passes through the triangle's apex at (0, 16).
            painter.drawLine(list.get(0), list.get(1));
            list = this.plate;
            if (list != null) {
               painter.drawLine(list.get(2), list.get(3));
               this.setVoltageColor(painter, voltageColor0);
               Point terminal0 = ((VaractorModel) mModel).terminals[0].position;
               list = this.leads;
               if (list == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("leads");
                  throw null;
               } else {
                  // leads[1] sits at centre -16, the midpoint of the triangle's base.
                  painter.drawLine(terminal0, list.get(1));
                  List<Point> bodyPoints = this.body;
                  if (bodyPoints != null) {
                     float x1 = bodyPoints.get(0).x;
                     bodyPoints = this.body;
                     if (bodyPoints != null) {
                        float y1 = bodyPoints.get(0).y;
                        bodyPoints = this.body;
                        if (bodyPoints != null) {
                           float x2 = bodyPoints.get(1).x;
                           bodyPoints = this.body;
                           if (bodyPoints != null) {
                              float y2 = bodyPoints.get(1).y;
                              bodyPoints = this.body;
                              if (bodyPoints != null) {
                                 float x3 = bodyPoints.get(2).x;
                                 bodyPoints = this.body;
                                 if (bodyPoints != null) {
                                    painter.drawTriangle(x1, y1, x2, y2, x3, bodyPoints.get(2).y);
                                    return;
                                 }
                              }
                           }
                        }
                     }
                  }

                  // Reached only when body is unset at one of the reads; the successful path
                  // returns inside the nested checks.
                  Intrinsics.throwUninitializedPropertyAccessException("body");
                  throw null;
               }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("plate");
               throw null;
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("leads");
         throw null;
      }
   }
}
