/*
 * Renders a gyroscope sensor as a chip that cannot be rotated, and reports its readings as text.
 * The constructor hands the GyroscopeSensorModel to ChipComponent, and the size getters describe a
 * 128 by 224 body with a 160 by 224 collision box. initPoints must run before getModifiablePoints
 * or pipelineDrawOutline. It fills two point lists, arrowOne and arrowTwo, from offset pairs
 * around a shifted model center, and the other two methods throw an
 * UninitializedPropertyAccessException while either list is still null. getInfo reads three
 * terminal voltages and three angular-velocity components from the model into the instance's
 * string builder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.GyroscopeSensorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds two arrow outlines to the chip drawing and a text readout of the sensor. The two list
 * fields are the only state this class keeps: initPoints writes them, and getModifiablePoints and
 * pipelineDrawOutline read them. Every other override returns a fixed number or text read from the
 * model, so those overrides work before initPoints has run and are unaffected by it.
 */
public final class GyroscopeSensorElement extends ChipComponent {
    /**
     * Points of the first arrow. initPoints fills it with thirteen ComponentInfo.addPoint calls
     * and one direct add, and pipelineDrawOutline reads indices 0 through 13, so it must hold at
     * least fourteen entries or drawing stops with an IndexOutOfBoundsException. Index 1 is the
     * tip, indices 0 and 2 are barbs, and indices 3 to 13 form the curve. While the field is null,
     * every reader throws an UninitializedPropertyAccessException naming arrowOne.
     */
    private List<Point> arrowOne;
    /**
     * Points of the second arrow, built the same way with seventeen ComponentInfo.addPoint calls.
     * pipelineDrawOutline reads indices 0 through 16, so at least seventeen entries are needed.
     * initPoints assigns it only after arrowOne has been filled, so a failure partway through
     * initPoints can leave arrowOne set while this field is still null, a state both readers
     * reject with an exception naming arrowTwo.
     */
    private List<Point> arrowTwo;

    /**
     * Hands the model to ChipComponent and builds no geometry. Both arrow lists stay null here, so
     * initPoints has to run before the element is drawn or asked for its modifiable points. The
     * getters for size, rotation, label position and info don't touch the lists and can be called
     * at once.
     */
    public GyroscopeSensorElement(GyroscopeSensorModel gyroscopeSensorModel) {
        super(gyroscopeSensorModel);
    }

    /**
     * Returns false whatever the state. The arrow offsets in initPoints are fixed x and y amounts
     * with no rotation applied anywhere in this class, so the shape they draw has a single
     * orientation, and turning this on would leave the arrows unrotated.
     */
    @Override
    public boolean canRotate() {
        return false;
    }

    /**
     * Collision height 224, equal to getHeight, so the collision box and the drawn body share one
     * vertical extent; changing one of the two without the other makes them differ.
     */
    @Override
    public int getCollideHeight() {
        return 224;
    }

    /**
     * Collision width 160, which is 32 more than the drawn width of 128 from getWidth. The
     * collision box is therefore wider than the body while keeping the same height.
     */
    @Override
    public int getCollideWidth() {
        return 160;
    }

    /**
     * Fixed at 32, a quarter of the 128 width and a seventh of the 224 height. Nothing in this
     * class reads it; it is only exposed through this override.
     */
    @Override
    public int getCornerSize() {
        return 32;
    }

    /**
     * Drawn height 224, equal to getCollideHeight. getLabelY places the label 128 from the model
     * center in y, which is 16 more than half of this height (112).
     */
    @Override
    public int getHeight() {
        return 224;
    }

    /**
     * Builds the readout from seven entries in a fixed order: the chip name, the voltages of the
     * model's first three terminals labelled Vx, Vy and Vz, and three angular-velocity components
     * labelled X, Y and Z in rad/s. The chip name is followed by an explicit newline and the first
     * five values are given the newline string as their trailing text. The Z value is appended
     * with nothing after it, so the text ends right after that value. The values are read from the
     * model at the moment of the call.
     */
    @Override
    public String getInfo() {
        // Runs before the first append. Every append below goes into this.stringBuilder, the same
        // object the final toString reads, so any text still in it from an earlier call would
        // appear in the result unless this step removes it.
        clearStringBuilder();
        // A local alias of the field, not a new builder: appends made through it are visible when
        // the field is converted to a string at the end.
        StringBuilder stringBuilder = this.stringBuilder;
        // The chip name comes first; getChipName is inherited from ChipComponent, and the explicit
        // newline after it keeps it apart from the Vx entry.
        stringBuilder.append(getChipName());
        stringBuilder.append("\n");
        stringBuilder.append("Vx = ");
        // Vx is the voltage of terminals[0]. The cast to GyroscopeSensorModel is repeated for
        // every entry and throws a ClassCastException if mModel holds another model type.
        // ComponentInfo.appendValue receives the number, the unit V, the builder and the newline
        // string as the text to follow.
        ComponentInfo.appendValue(((GyroscopeSensorModel) mModel).terminals[0].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("Vy = ");
        // Vy reads terminals[1]; the terminal order 0, 1, 2 decides which voltage appears under
        // each label, so reordering the model's terminals swaps the values shown against Vx, Vy
        // and Vz.
        ComponentInfo.appendValue(((GyroscopeSensorModel) mModel).terminals[1].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("Vz = ");
        // Vz reads terminals[2]. The terminals array needs at least three entries; with fewer,
        // this access throws an ArrayIndexOutOfBoundsException after the earlier entries are
        // already in the builder.
        ComponentInfo.appendValue(((GyroscopeSensorModel) mModel).terminals[2].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("X = ");
        // X is angularVelocity[0], shown with the unit rad/s and followed by the newline string
        // like the voltages. The array is read directly, so the readout shows whatever the model
        // last stored there.
        ComponentInfo.appendValue(((GyroscopeSensorModel) mModel).angularVelocity[0], "rad/s", stringBuilder, "\n");
        stringBuilder.append("Y = ");
        // Y is angularVelocity[1], appended the same way as X with rad/s and a trailing newline
        // string.
        ComponentInfo.appendValue(((GyroscopeSensorModel) mModel).angularVelocity[1], "rad/s", stringBuilder, "\n");
        // Z, angularVelocity[2], is formatted by SiFormatting.formatAuto with rad/s rather than
        // through ComponentInfo.appendValue, and nothing follows it. The angularVelocity array
        // must also have at least three entries or this step throws.
        stringBuilder.append("Z = ").append(SiFormatting.formatAuto("rad/s", ((GyroscopeSensorModel) mModel).angularVelocity[2]));
        // Reads the field rather than the local alias; both refer to one builder, so the result
        // holds everything appended above.
        return this.stringBuilder.toString();
    }

    /**
     * Ignores its index argument and places the label 16 in x from the model center. The center's
     * x is cast to int before the subtraction, which truncates toward zero: a center x of 400.7
     * gives 400 - 16 = 384, and -10.5 gives -10 - 16 = -26.
     */
    @Override
    public int getLabelX(int i) {
        return ((int) getModelCenter().x) - 16;
    }

    /**
     * Also ignores its index argument and returns the center's y, truncated toward zero, minus
     * 128. With a center y of 300 the label y is 172. Since 128 is 16 more than half the 224
     * height, a center at the middle of the body puts the label 16 past the body edge at 300 - 112
     * = 188.
     */
    @Override
    public int getLabelY(int i) {
        return ((int) getModelCenter().y) - 128;
    }

    /**
     * Returns the base class's points followed by every arrowOne point and then every arrowTwo
     * point. The list is new on each call, but the Point objects in it are the ones held by the
     * arrow fields, so changing a returned arrow point changes what pipelineDrawOutline draws.
     * initPoints must have run first; otherwise the exception names whichever field is missing.
     */
    @Override
    public List<Point> getModifiablePoints() {
        // toMutableList puts the base points into a new list, so the appends below leave the list
        // returned by ChipComponent unchanged.
        List<Point> points = CollectionsKt.toMutableList(super.getModifiablePoints());
        List<Point> list = this.arrowOne;
        // Null means initPoints has not run on this instance; control then falls to the exception
        // naming arrowOne at the end of the method, before anything is appended.
        if (list != null) {
            // addAll appends references to the existing points, in index order 0 to 13 once
            // initPoints has filled the list.
            points.addAll(list);
            List<Point> list2 = this.arrowTwo;
            // arrowTwo can be null while arrowOne is set when initPoints stopped after assigning
            // arrowOne but before assigning arrowTwo; that case reaches the exception just below.
            if (list2 != null) {
                points.addAll(list2);
                // With both lists present the order follows the appends: base points, then the
                // arrowOne points, then the arrowTwo points.
                return points;
            }
            // Thrown when arrowOne is set but arrowTwo is not. arrowOne's points have already been
            // added to the local list, but that list is dropped along with the call.
            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
            // throw null is reached only if KotlinIntrinsics.throwUninitializedProperty returns
            // instead of throwing. In Java, throw null raises a NullPointerException, so this path
            // never returns normally. Every other `KotlinIntrinsics.throwUninitializedProperty` /
            // `throw null` pair in this class works the same way.
            throw null;
        }
        // Reached when arrowOne is null, before any arrow point is appended; the exception message
        // names arrowOne.
        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
        throw null;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    /**
     * Rebuilds both arrow lists from the current model center. It assigns new lists instead of
     * clearing the old ones, so after a second call the points returned earlier by
     * getModifiablePoints no longer affect drawing. arrowOne is completed before arrowTwo is
     * created. Each addPoint call receives the same shifted anchor and one offset pair, and the
     * order of the calls fixes the indices that pipelineDrawOutline joins.
     */
    @Override
    public void initPoints() {
        // The base class sets up its own points before the arrow anchor is read; the arrows are
        // then built from getModelCenter as it stands after that call.
        super.initPoints();
        // The anchor starts from getModelCenter().copy(); this one anchor is passed to every
        // addPoint call for both arrows and is also the base of the direct add that ends arrowOne.
        Point copy = getModelCenter().copy();
        // Shifts the anchor by -5.3333335 in x and 0 in y. Both arrows share this anchor, so
        // changing this shift moves the two arrows together, while each offset pair below moves a
        // single point.
        copy.add(-5.3333335f, 0.0f);
        // A new list rather than a cleared one, so any list handed out earlier keeps its old
        // contents.
        List<Point> arrayList = new ArrayList<>();
        // The field is assigned before any point is added, so if a later step throws, arrowOne
        // keeps a partial list while arrowTwo still holds what it held before, which is null on
        // the first call.
        this.arrowOne = arrayList;
        // Index 0, offset (5, 22): one barb of the first arrowhead. pipelineDrawOutline joins it
        // only to index 1, the tip, a step of 10 in x and -3 in y.
        ComponentInfo.addPoint(copy, 5.0f, 22.0f, arrayList);
        List<Point> list = this.arrowOne;
        if (list != null) {
            // Index 1, offset (15, 19): the tip. Three segments meet here, the two barbs from
            // indices 0 and 2 and the first curve segment to index 3, so changing this offset
            // reshapes the whole head.
            ComponentInfo.addPoint(copy, 15.0f, 19.0f, list);
            List<Point> list2 = this.arrowOne;
            if (list2 != null) {
                // Index 2, offset (13, 30): the other barb, 11 from the tip in y and 2 in x. It is
                // joined only to the tip; the curve goes from index 1 straight to index 3.
                ComponentInfo.addPoint(copy, 13.0f, 30.0f, list2);
                List<Point> list3 = this.arrowOne;
                if (list3 != null) {
                    // Index 3, offset (3, 31): the first point of the curve, reached from the tip
                    // by a step of -12 in x and 12 in y.
                    ComponentInfo.addPoint(copy, 3.0f, 31.0f, list3);
                    List<Point> list4 = this.arrowOne;
                    if (list4 != null) {
                        // Index 4, offset (1, 32): the largest y offset of the first arrow, 69
                        // more than the smallest, -37 at index 11.
                        ComponentInfo.addPoint(copy, 1.0f, 32.0f, list4);
                        List<Point> list5 = this.arrowOne;
                        if (list5 != null) {
                            // Index 5, offset (-5, 31): from here the curve moves toward smaller y
                            // while x keeps falling.
                            ComponentInfo.addPoint(copy, -5.0f, 31.0f, list5);
                            List<Point> list6 = this.arrowOne;
                            if (list6 != null) {
                                // Indices 6 to 8, offsets (-12, 22), (-17, 7) and (-17, -9), carry
                                // the curve to its smallest x, -17, which is 32 less than the
                                // tip's 15.
                                ComponentInfo.addPoint(copy, -12.0f, 22.0f, list6);
                                List<Point> list7 = this.arrowOne;
                                if (list7 != null) {
                                    // Index 7 and index 8 share x -17, so the segment between them
                                    // is a straight run of 16 in y.
                                    ComponentInfo.addPoint(copy, -17.0f, 7.0f, list7);
                                    List<Point> list8 = this.arrowOne;
                                    if (list8 != null) {
                                        // Index 8, offset (-17, -9): past this point x grows again
                                        // while y keeps falling.
                                        ComponentInfo.addPoint(copy, -17.0f, -9.0f, list8);
                                        List<Point> list9 = this.arrowOne;
                                        if (list9 != null) {
                                            // Index 9, offset (-14, -24), and index 10, offset
                                            // (-5, -35), move the curve back toward the anchor's
                                            // x, by 3 and then 9.
                                            ComponentInfo.addPoint(copy, -14.0f, -24.0f, list9);
                                            List<Point> list10 = this.arrowOne;
                                            if (list10 != null) {
                                                ComponentInfo.addPoint(copy, -5.0f, -35.0f, list10);
                                                List<Point> list11 = this.arrowOne;
                                                if (list11 != null) {
                                                    // Index 11, offset (0, -37): the smallest y offset
                                                    // and the only point of this arrow with x offset 0.
                                                    ComponentInfo.addPoint(copy, 0.0f, -37.0f, list11);
                                                    List<Point> list12 = this.arrowOne;
                                                    if (list12 != null) {
                                                        // Index 12, offset (7, -33): the second-to-last
                                                        // point; the final step to index 13 is 6 in x and 9
                                                        // in y.
                                                        ComponentInfo.addPoint(copy, 7.0f, -33.0f, list12);
                                                        List<Point> list13 = this.arrowOne;
                                                        if (list13 != null) {
                                                            // Index 13, offset (13, -24), the end of the curve,
                                                            // is built here with copy() and add(13, -24) on the
                                                            // anchor and appended directly instead of through
                                                            // ComponentInfo.addPoint. It shares x offset 13 with
                                                            // the barb at index 2, 54 apart in y.
                                                            Point point = copy.copy();
                                                            point.add(13.0f, -24.0f);
                                                            // Appended after the thirteen addPoint calls, so it
                                                            // lands last in arrowOne, where the final arrowOne
                                                            // segment in pipelineDrawOutline ends.
                                                            list13.add(point);
                                                            // arrowTwo also gets a new list, created only once
                                                            // arrowOne is complete. On a repeated call arrowOne
                                                            // already holds the new points while arrowTwo still
                                                            // holds the previous call's list until the
                                                            // assignment that follows.
                                                            List<Point> arrayList2 = new ArrayList<>();
                                                            this.arrowTwo = arrayList2;
                                                            // Index 0, offset (-33, -14): a barb of the second
                                                            // arrowhead, joined only to the tip at index 1, a
                                                            // step of 11 in x and -3 in y.
                                                            ComponentInfo.addPoint(copy, -33.0f, -14.0f, arrayList2);
                                                            List<Point> list14 = this.arrowTwo;
                                                            if (list14 != null) {
                                                                // Index 1, offset (-22, -17): the second tip, where
                                                                // both barbs and the first curve segment meet, as in
                                                                // the first arrow.
                                                                ComponentInfo.addPoint(copy, -22.0f, -17.0f, list14);
                                                                List<Point> list15 = this.arrowTwo;
                                                                if (list15 != null) {
                                                                    // Index 2, offset (-26, -7): the other barb, 4 from
                                                                    // the tip in x and 10 in y. As with index 2 of
                                                                    // arrowOne, the curve skips it.
                                                                    ComponentInfo.addPoint(copy, -26.0f, -7.0f, list15);
                                                                    List<Point> list16 = this.arrowTwo;
                                                                    if (list16 != null) {
                                                                        // Index 3, offset (-33, -6): the curve starts here,
                                                                        // 11 from the tip in both x and y.
                                                                        ComponentInfo.addPoint(copy, -33.0f, -6.0f, list16);
                                                                        List<Point> list17 = this.arrowTwo;
                                                                        if (list17 != null) {
                                                                            // Index 4, offset (-34, -2): the smallest x offset
                                                                            // of the second arrow; with the largest, 33 at index
                                                                            // 11, the loop spans 67 in x.
                                                                            ComponentInfo.addPoint(copy, -34.0f, -2.0f, list17);
                                                                            List<Point> list18 = this.arrowTwo;
                                                                            if (list18 != null) {
                                                                                // Index 5, offset (-31, 4), matches index 10, offset
                                                                                // (31, 4), with x negated.
                                                                                ComponentInfo.addPoint(copy, -31.0f, 4.0f, list18);
                                                                                List<Point> list19 = this.arrowTwo;
                                                                                if (list19 != null) {
                                                                                    // Index 6, offset (-22, 11), comes close to matching
                                                                                    // index 9, offset (23, 10), with x negated: x and y
                                                                                    // each differ by 1.
                                                                                    ComponentInfo.addPoint(copy, -22.0f, 11.0f, list19);
                                                                                    List<Point> list20 = this.arrowTwo;
                                                                                    if (list20 != null) {
                                                                                        // Indices 7 and 8, offsets (-8, 15) and (8, 15),
                                                                                        // hold the largest y offset, 15, and give a straight
                                                                                        // run of 16 in x.
                                                                                        ComponentInfo.addPoint(copy, -8.0f, 15.0f, list20);
                                                                                        List<Point> list21 = this.arrowTwo;
                                                                                        if (list21 != null) {
                                                                                            // Index 8, offset (8, 15): from here the curve heads
                                                                                            // toward larger x and smaller y.
                                                                                            ComponentInfo.addPoint(copy, 8.0f, 15.0f, list21);
                                                                                            List<Point> list22 = this.arrowTwo;
                                                                                            if (list22 != null) {
                                                                                                // Index 9, offset (23, 10), and index 10, offset
                                                                                                // (31, 4), carry the loop toward its far side in x.
                                                                                                ComponentInfo.addPoint(copy, 23.0f, 10.0f, list22);
                                                                                                List<Point> list23 = this.arrowTwo;
                                                                                                if (list23 != null) {
                                                                                                    ComponentInfo.addPoint(copy, 31.0f, 4.0f, list23);
                                                                                                    List<Point> list24 = this.arrowTwo;
                                                                                                    if (list24 != null) {
                                                                                                        // Index 11, offset (33, -2): the largest x offset of
                                                                                                        // the second arrow.
                                                                                                        ComponentInfo.addPoint(copy, 33.0f, -2.0f, list24);
                                                                                                        List<Point> list25 = this.arrowTwo;
                                                                                                        if (list25 != null) {
                                                                                                            // Index 12, offset (30, -8), and index 13, offset
                                                                                                            // (22, -15), turn the loop back toward smaller x.
                                                                                                            ComponentInfo.addPoint(copy, 30.0f, -8.0f, list25);
                                                                                                            List<Point> list26 = this.arrowTwo;
                                                                                                            if (list26 != null) {
                                                                                                                ComponentInfo.addPoint(copy, 22.0f, -15.0f, list26);
                                                                                                                List<Point> list27 = this.arrowTwo;
                                                                                                                if (list27 != null) {
                                                                                                                    // Index 14, offset (12, -19), differs by 1 in y from
                                                                                                                    // indices 15 and 16, so the last three points lie
                                                                                                                    // almost in a line.
                                                                                                                    ComponentInfo.addPoint(copy, 12.0f, -19.0f, list27);
                                                                                                                    List<Point> list28 = this.arrowTwo;
                                                                                                                    if (list28 != null) {
                                                                                                                        // Index 15, offset (0, -20): the smallest y offset.
                                                                                                                        // With the largest, 15, the loop spans 35 in y,
                                                                                                                        // about half its 67 width.
                                                                                                                        ComponentInfo.addPoint(copy, 0.0f, -20.0f, list28);
                                                                                                                        List<Point> list29 = this.arrowTwo;
                                                                                                                        if (list29 != null) {
                                                                                                                            // Index 16, offset (-9, -19): the end of the curve,
                                                                                                                            // 13 in x and 2 in y from the tip at (-22, -17), so
                                                                                                                            // the loop stays open by that gap.
                                                                                                                            // pipelineDrawOutline reads index 16 last.
                                                                                                                            ComponentInfo.addPoint(copy, -9.0f, -19.0f, list29);
                                                                                                                        } else {
                                                                                                                            // The innermost arrowTwo check; failing here would
                                                                                                                            // leave sixteen points already added to the list the
                                                                                                                            // field held.
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                // The outermost arrowTwo check, on the read right
                                                                // after the new list was stored; if it fails,
                                                                // arrowOne is already fully built.
                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                throw null;
                                                            }
                                                        } else {
                                                            // The innermost arrowOne check, guarding the direct
                                                            // add of the curve's end; thirteen addPoint calls
                                                            // have run before it.
                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                throw null;
            }
        } else {
            // The outermost check, on the read right after arrowOne was assigned; the exception
            // message names arrowOne.
            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
            throw null;
        }
    }

    /**
     * Draws the base outline, then 13 segments for arrowOne and 16 for arrowTwo, 29 drawLine calls
     * in all. Each arrow draws barb to tip twice and then a polyline from the tip through index 3
     * onward, so index 2 is never joined to index 3. A null list throws an
     * UninitializedPropertyAccessException, and a list shorter than the highest index read throws
     * an IndexOutOfBoundsException; segments issued before either failure have already gone to the
     * painter.
     */
    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The base outline is issued first; the arrow segments follow in list order on the same
        // painter.
        super.pipelineDrawOutline(painter);
        List<Point> list = this.arrowOne;
        if (list != null) {
            // First head segment: barb index 0 at offset (5, 22) to the tip at index 1, offset
            // (15, 19).
            Point point = list.get(0);
            List<Point> list2 = this.arrowOne;
            if (list2 != null) {
                painter.drawLine(point, list2.get(1));
                List<Point> list3 = this.arrowOne;
                if (list3 != null) {
                    // Second head segment: barb index 2 at offset (13, 30) to the tip. Drawing
                    // toward the tip from both barbs makes the two head lines meet at index 1.
                    Point point2 = list3.get(2);
                    List<Point> list4 = this.arrowOne;
                    if (list4 != null) {
                        painter.drawLine(point2, list4.get(1));
                        List<Point> list5 = this.arrowOne;
                        if (list5 != null) {
                            // The curve leaves the tip for index 3, skipping index 2, which
                            // belongs only to the head.
                            Point point3 = list5.get(1);
                            List<Point> list6 = this.arrowOne;
                            if (list6 != null) {
                                painter.drawLine(point3, list6.get(3));
                                List<Point> list7 = this.arrowOne;
                                if (list7 != null) {
                                    Point point4 = list7.get(3);
                                    List<Point> list8 = this.arrowOne;
                                    if (list8 != null) {
                                        // Index 3 to 4, offsets (3, 31) to (1, 32): the shortest
                                        // step of this arrow, 2 in x and 1 in y. From here each
                                        // call joins index k to k + 1, so the curve points must
                                        // stay in drawing order in the list.
                                        painter.drawLine(point4, list8.get(4));
                                        List<Point> list9 = this.arrowOne;
                                        if (list9 != null) {
                                            Point point5 = list9.get(4);
                                            List<Point> list10 = this.arrowOne;
                                            if (list10 != null) {
                                                // Index 4 to 5, offsets (1, 32) to (-5, 31).
                                                painter.drawLine(point5, list10.get(5));
                                                List<Point> list11 = this.arrowOne;
                                                if (list11 != null) {
                                                    Point point6 = list11.get(5);
                                                    List<Point> list12 = this.arrowOne;
                                                    if (list12 != null) {
                                                        // Index 5 to 6, offsets (-5, 31) to (-12, 22).
                                                        painter.drawLine(point6, list12.get(6));
                                                        List<Point> list13 = this.arrowOne;
                                                        if (list13 != null) {
                                                            Point point7 = list13.get(6);
                                                            List<Point> list14 = this.arrowOne;
                                                            if (list14 != null) {
                                                                // Index 6 to 7, offsets (-12, 22) to (-17, 7), a
                                                                // step of 15 in y.
                                                                painter.drawLine(point7, list14.get(7));
                                                                List<Point> list15 = this.arrowOne;
                                                                if (list15 != null) {
                                                                    Point point8 = list15.get(7);
                                                                    List<Point> list16 = this.arrowOne;
                                                                    if (list16 != null) {
                                                                        // Index 7 to 8: both at x offset -17, a straight run
                                                                        // of 16 in y, the only axis-parallel segment of this
                                                                        // arrow.
                                                                        painter.drawLine(point8, list16.get(8));
                                                                        List<Point> list17 = this.arrowOne;
                                                                        if (list17 != null) {
                                                                            Point point9 = list17.get(8);
                                                                            List<Point> list18 = this.arrowOne;
                                                                            if (list18 != null) {
                                                                                // Index 8 to 9, offsets (-17, -9) to (-14, -24).
                                                                                painter.drawLine(point9, list18.get(9));
                                                                                List<Point> list19 = this.arrowOne;
                                                                                if (list19 != null) {
                                                                                    Point point10 = list19.get(9);
                                                                                    List<Point> list20 = this.arrowOne;
                                                                                    if (list20 != null) {
                                                                                        // Index 9 to 10, offsets (-14, -24) to (-5, -35).
                                                                                        painter.drawLine(point10, list20.get(10));
                                                                                        List<Point> list21 = this.arrowOne;
                                                                                        if (list21 != null) {
                                                                                            Point point11 = list21.get(10);
                                                                                            List<Point> list22 = this.arrowOne;
                                                                                            if (list22 != null) {
                                                                                                // Index 10 to 11, reaching the smallest y offset,
                                                                                                // -37, at (0, -37).
                                                                                                painter.drawLine(point11, list22.get(11));
                                                                                                List<Point> list23 = this.arrowOne;
                                                                                                if (list23 != null) {
                                                                                                    Point point12 = list23.get(11);
                                                                                                    List<Point> list24 = this.arrowOne;
                                                                                                    if (list24 != null) {
                                                                                                        // Index 11 to 12, offsets (0, -37) to (7, -33).
                                                                                                        painter.drawLine(point12, list24.get(12));
                                                                                                        List<Point> list25 = this.arrowOne;
                                                                                                        if (list25 != null) {
                                                                                                            Point point13 = list25.get(12);
                                                                                                            List<Point> list26 = this.arrowOne;
                                                                                                            if (list26 != null) {
                                                                                                                // Last arrowOne segment, index 12 to 13, offsets (7,
                                                                                                                // -33) to (13, -24), ending at the point that
                                                                                                                // initPoints adds directly.
                                                                                                                painter.drawLine(point13, list26.get(13));
                                                                                                                // From here only arrowTwo is read. If it is null at
                                                                                                                // this point, all 13 arrowOne segments have been
                                                                                                                // drawn before the exception.
                                                                                                                List<Point> list27 = this.arrowTwo;
                                                                                                                if (list27 != null) {
                                                                                                                    // First head segment of arrowTwo: barb index 0,
                                                                                                                    // offset (-33, -14), to the tip at index 1, offset
                                                                                                                    // (-22, -17).
                                                                                                                    Point point14 = list27.get(0);
                                                                                                                    List<Point> list28 = this.arrowTwo;
                                                                                                                    if (list28 != null) {
                                                                                                                        painter.drawLine(point14, list28.get(1));
                                                                                                                        List<Point> list29 = this.arrowTwo;
                                                                                                                        if (list29 != null) {
                                                                                                                            // Second head segment: barb index 2, offset (-26,
                                                                                                                            // -7), to the tip, in the same order as the arrowOne
                                                                                                                            // head.
                                                                                                                            Point point15 = list29.get(2);
                                                                                                                            List<Point> list30 = this.arrowTwo;
                                                                                                                            if (list30 != null) {
                                                                                                                                painter.drawLine(point15, list30.get(1));
                                                                                                                                List<Point> list31 = this.arrowTwo;
                                                                                                                                if (list31 != null) {
                                                                                                                                    // The curve starts at the tip and jumps to index 3,
                                                                                                                                    // offset (-33, -6), leaving index 2 out as in the
                                                                                                                                    // first arrow.
                                                                                                                                    Point point16 = list31.get(1);
                                                                                                                                    List<Point> list32 = this.arrowTwo;
                                                                                                                                    if (list32 != null) {
                                                                                                                                        painter.drawLine(point16, list32.get(3));
                                                                                                                                        List<Point> list33 = this.arrowTwo;
                                                                                                                                        if (list33 != null) {
                                                                                                                                            Point point17 = list33.get(3);
                                                                                                                                            List<Point> list34 = this.arrowTwo;
                                                                                                                                            if (list34 != null) {
                                                                                                                                                // Index 3 to 4, offsets (-33, -6) to (-34, -2),
                                                                                                                                                // reaching the smallest x offset. As in arrowOne,
                                                                                                                                                // each later call joins index k to k + 1.
                                                                                                                                                painter.drawLine(point17, list34.get(4));
                                                                                                                                                List<Point> list35 = this.arrowTwo;
                                                                                                                                                if (list35 != null) {
                                                                                                                                                    Point point18 = list35.get(4);
                                                                                                                                                    List<Point> list36 = this.arrowTwo;
                                                                                                                                                    if (list36 != null) {
                                                                                                                                                        // Index 4 to 5, offsets (-34, -2) to (-31, 4).
                                                                                                                                                        painter.drawLine(point18, list36.get(5));
                                                                                                                                                        List<Point> list37 = this.arrowTwo;
                                                                                                                                                        if (list37 != null) {
                                                                                                                                                            Point point19 = list37.get(5);
                                                                                                                                                            List<Point> list38 = this.arrowTwo;
                                                                                                                                                            if (list38 != null) {
                                                                                                                                                                // Index 5 to 6, offsets (-31, 4) to (-22, 11).
                                                                                                                                                                painter.drawLine(point19, list38.get(6));
                                                                                                                                                                List<Point> list39 = this.arrowTwo;
                                                                                                                                                                if (list39 != null) {
                                                                                                                                                                    Point point20 = list39.get(6);
                                                                                                                                                                    List<Point> list40 = this.arrowTwo;
                                                                                                                                                                    if (list40 != null) {
                                                                                                                                                                        // Index 6 to 7, offsets (-22, 11) to (-8, 15).
                                                                                                                                                                        painter.drawLine(point20, list40.get(7));
                                                                                                                                                                        List<Point> list41 = this.arrowTwo;
                                                                                                                                                                        if (list41 != null) {
                                                                                                                                                                            Point point21 = list41.get(7);
                                                                                                                                                                            List<Point> list42 = this.arrowTwo;
                                                                                                                                                                            if (list42 != null) {
                                                                                                                                                                                // Index 7 to 8: both at y offset 15, a straight run
                                                                                                                                                                                // of 16 in x, the only axis-parallel segment of this
                                                                                                                                                                                // arrow.
                                                                                                                                                                                painter.drawLine(point21, list42.get(8));
                                                                                                                                                                                List<Point> list43 = this.arrowTwo;
                                                                                                                                                                                if (list43 != null) {
                                                                                                                                                                                    Point point22 = list43.get(8);
                                                                                                                                                                                    List<Point> list44 = this.arrowTwo;
                                                                                                                                                                                    if (list44 != null) {
                                                                                                                                                                                        // Index 8 to 9, offsets (8, 15) to (23, 10).
                                                                                                                                                                                        painter.drawLine(point22, list44.get(9));
                                                                                                                                                                                        List<Point> list45 = this.arrowTwo;
                                                                                                                                                                                        if (list45 != null) {
                                                                                                                                                                                            Point point23 = list45.get(9);
                                                                                                                                                                                            List<Point> list46 = this.arrowTwo;
                                                                                                                                                                                            if (list46 != null) {
                                                                                                                                                                                                // Index 9 to 10, offsets (23, 10) to (31, 4).
                                                                                                                                                                                                painter.drawLine(point23, list46.get(10));
                                                                                                                                                                                                List<Point> list47 = this.arrowTwo;
                                                                                                                                                                                                if (list47 != null) {
                                                                                                                                                                                                    Point point24 = list47.get(10);
                                                                                                                                                                                                    List<Point> list48 = this.arrowTwo;
                                                                                                                                                                                                    if (list48 != null) {
                                                                                                                                                                                                        // Index 10 to 11, reaching the largest x offset at
                                                                                                                                                                                                        // (33, -2).
                                                                                                                                                                                                        painter.drawLine(point24, list48.get(11));
                                                                                                                                                                                                        List<Point> list49 = this.arrowTwo;
                                                                                                                                                                                                        if (list49 != null) {
                                                                                                                                                                                                            Point point25 = list49.get(11);
                                                                                                                                                                                                            List<Point> list50 = this.arrowTwo;
                                                                                                                                                                                                            if (list50 != null) {
                                                                                                                                                                                                                // Index 11 to 12, offsets (33, -2) to (30, -8).
                                                                                                                                                                                                                painter.drawLine(point25, list50.get(12));
                                                                                                                                                                                                                List<Point> list51 = this.arrowTwo;
                                                                                                                                                                                                                if (list51 != null) {
                                                                                                                                                                                                                    Point point26 = list51.get(12);
                                                                                                                                                                                                                    List<Point> list52 = this.arrowTwo;
                                                                                                                                                                                                                    if (list52 != null) {
                                                                                                                                                                                                                        // Index 12 to 13, offsets (30, -8) to (22, -15).
                                                                                                                                                                                                                        painter.drawLine(point26, list52.get(13));
                                                                                                                                                                                                                        List<Point> list53 = this.arrowTwo;
                                                                                                                                                                                                                        if (list53 != null) {
                                                                                                                                                                                                                            Point point27 = list53.get(13);
                                                                                                                                                                                                                            List<Point> list54 = this.arrowTwo;
                                                                                                                                                                                                                            if (list54 != null) {
                                                                                                                                                                                                                                // Index 13 to 14, offsets (22, -15) to (12, -19).
                                                                                                                                                                                                                                painter.drawLine(point27, list54.get(14));
                                                                                                                                                                                                                                List<Point> list55 = this.arrowTwo;
                                                                                                                                                                                                                                if (list55 != null) {
                                                                                                                                                                                                                                    Point point28 = list55.get(14);
                                                                                                                                                                                                                                    List<Point> list56 = this.arrowTwo;
                                                                                                                                                                                                                                    if (list56 != null) {
                                                                                                                                                                                                                                        // Index 14 to 15, offsets (12, -19) to (0, -20), at
                                                                                                                                                                                                                                        // the smallest y offset.
                                                                                                                                                                                                                                        painter.drawLine(point28, list56.get(15));
                                                                                                                                                                                                                                        List<Point> list57 = this.arrowTwo;
                                                                                                                                                                                                                                        if (list57 != null) {
                                                                                                                                                                                                                                            Point point29 = list57.get(15);
                                                                                                                                                                                                                                            List<Point> list58 = this.arrowTwo;
                                                                                                                                                                                                                                            if (list58 != null) {
                                                                                                                                                                                                                                                // Final segment, index 15 to 16, offsets (0, -20) to
                                                                                                                                                                                                                                                // (-9, -19); index 16 is the highest read, so
                                                                                                                                                                                                                                                // arrowTwo needs at least seventeen entries.
                                                                                                                                                                                                                                                painter.drawLine(point29, list58.get(16));
                                                                                                                                                                                                                                                // The only normal exit; every other path ends in an
                                                                                                                                                                                                                                                // exception.
                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                // The innermost arrowTwo check; failing here would
                                                                                                                                                                                                                                                // leave fifteen arrowTwo segments already drawn.
                                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // The outermost arrowTwo check while drawing:
                                                                                                                    // failing here means arrowOne was drawn but arrowTwo
                                                                                                                    // was never set, as after an initPoints call that
                                                                                                                    // stopped partway.
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowTwo");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // The innermost arrowOne check; by this point twelve
                                                                                                                // arrowOne segments have been drawn.
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                                                throw null;
                                                                                                            }
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
                throw null;
            }
        } else {
            // Reached when arrowOne is null at the first read, before any arrow segment is drawn;
            // the base outline has already been issued.
            Intrinsics.throwUninitializedPropertyAccessException("arrowOne");
            throw null;
        }
    }
}
