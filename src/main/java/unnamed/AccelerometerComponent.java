/*
 * Draws a chip-style accelerometer symbol and reports the sensor's readings. initPoints builds two
 * point lists measured from one origin near the model centre: one for a three-axis arrow glyph and
 * one for the axis-letter strokes. pipelineDrawOutline joins fixed index pairs of those lists with
 * lines. getModifiablePoints hands both lists out after the base component's points. getInfo
 * writes the model's three terminal voltages and three acceleration components into the shared
 * string builder. initPoints must run before drawing or point queries, because both lists start
 * unset and any read before then throws an uninitialized-property exception.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.AccelerometerModel;

import java.util.ArrayList;
import java.util.List;

public final class AccelerometerComponent extends ChipComponent {
	/**
	 * Arrow glyph points. Index 0 is the shared origin, 1 to 3 are the three axis tips, and 4 to 9
	 * are two arrowhead points per tip, in tip order. pipelineDrawOutline depends on this exact
	 * layout.
	 */
	private List<Point> symbol;
	/**
	 * Letter stroke points in groups of four: 0 to 3 form the Y beside tip 1, 4 to 7 the X beside
	 * tip 2, and 8 to 11 the Z beside tip 3.
	 */
	private List<Point> letters;

	/**
	 * Rotation is refused; the glyph offsets in initPoints assume one fixed orientation.
	 */
	@Override public final boolean canRotate() {
		return false;
	}

	@Override public final int getCollideHeight() {
		return 224;
	}

	/**
	 * The collision box is 160 by 224: 32 wider than the 128 drawn width, and the same 224 height.
	 */
	@Override public final int getCollideWidth() {
		return 160;
	}

	@Override public int getCornerSize() {
		return 32;
	}

	@Override public final int getHeight() {
		return 224;
	}

	/**
	 * Clears and refills the shared stringBuilder on every call. After the header come three
	 * voltage lines from terminals 0 to 2, then three acceleration lines in m/s^2.
	 */
	@Override public final String getInfo() {
		this.clearStringBuilder();
		StringBuilder info = this.stringBuilder;
		ResourceResolver r = this.resourceResolver;
		// The getClass calls act as null checks. They throw NullPointerException before any text
		// is written if the resolver or the model is missing.
		r.getClass();
		AccelerometerModel model = (AccelerometerModel) mModel;
		model.getClass();
		// The "Vx = " label goes in through the header call rather than a separate append, so the
		// first voltage value follows it directly.
		ComponentInfo.appendHeader(r, ComponentType.ACCELEROMETER, info, "\n", "Vx = ");
		ComponentInfo.appendValue(((AccelerometerModel) mModel).terminals[0].voltage, "V", info, "\n");
		info.append("Vy = ");
		ComponentInfo.appendValue(((AccelerometerModel) mModel).terminals[1].voltage, "V", info, "\n");
		info.append("Vz = ");
		ComponentInfo.appendValue(((AccelerometerModel) mModel).terminals[2].voltage, "V", info, "\n");
		info.append("X = ");
		ComponentInfo.appendValue(((AccelerometerModel) mModel).acceleration[0], "m/s^2", info, "\n");
		info.append("Y = ");
		ComponentInfo.appendValue(((AccelerometerModel) mModel).acceleration[1], "m/s^2", info, "\n");
		info.append("Z = ");
		// Unlike the other values, Z gets no "\n" argument, so the returned text ends without a
		// trailing line break.
		info.append(SiFormatting.formatAuto("m/s^2", ((AccelerometerModel) mModel).acceleration[2]));
		return this.stringBuilder.toString();
	}

	/**
	 * labelIndex is ignored, so every label sits at centre x minus 16 and centre y minus 128. For
	 * example, a centre of (100, 200) gives (84, 72).
	 */
	@Override public int getLabelX(int labelIndex) {
		return (int) getModelCenter().x - 16;
	}

	@Override public int getLabelY(int labelIndex) {
		return (int) getModelCenter().y - 128;
	}

	/**
	 * Copies the base list with toMutableList, so appending here leaves the base list as it was.
	 * The order is base points, then symbol, then letters. Calling this before initPoints throws
	 * because a list is still unset.
	 */
	@Override public List<Point> getModifiablePoints() {
		List<Point> points = CollectionsKt.toMutableList(super.getModifiablePoints());
		List<Point> obj;
		obj = this.symbol;
		if (obj == null) {
			// The Intrinsics call always throws, so the throw null after it is never reached; it
			// only marks the branch as ending.
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		points.addAll(obj);
		obj = this.letters;
		if (obj == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		points.addAll(obj);
		return points;
	}

	@Override public int getWidth() {
		return 128;
	}

	/**
	 * Rebuilds both lists from the model centre as it is when this runs, replacing any earlier
	 * lists.
	 */
	@Override public void initPoints() {
		super.initPoints();
		// s is the glyph origin: the model centre moved by -5.3333335 in x. Every later offset is
		// measured from s, not from the centre.
		Point s = getModelCenter().copy();
		s.add(-5.3333335f, 0);
		List<Point> symbol = new ArrayList<>();
		this.symbol = symbol;
		// Index 0 is the origin that all three axis lines start from.
		symbol.add(s.copy());
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		// Indices 1 to 3 are the axis tips at (0, 32), (32, 0) and the diagonal (-22.4, -22.4)
		// from the origin.
		ComponentInfo.addPoint(s, 0, 32, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		ComponentInfo.addPoint(s, 32, 0, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		ComponentInfo.addPoint(s, -22.4f, -22.4f, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		// Indices 4 and 5, at (-6, 24) and (6, 24), flank tip 1 at (0, 32), 8 units back from it,
		// to form its arrowhead.
		ComponentInfo.addPoint(s, -6, 24, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		ComponentInfo.addPoint(s, 6, 24, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		// Indices 6 and 7, at (24, 6) and (24, -6), flank tip 2 at (32, 0) the same way.
		ComponentInfo.addPoint(s, 24, 6, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		ComponentInfo.addPoint(s, 24, -6, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		// Index 8 at (-21, -12) is the first arrowhead point for the diagonal tip.
		ComponentInfo.addPoint(s, -21, -12, symbol);
		symbol = this.symbol;
		if (symbol == null) {
			Intrinsics.throwUninitializedPropertyAccessException("symbol");
			throw null;
		}
		// The last arrowhead point, offset (-13, -22), is built inline and appended as index 9.
		Point p = s.copy();
		p.add(-13, -22);
		symbol.add(p);
		List<Point> letters = new ArrayList<>();
		this.letters = letters;
		// Indices 0 to 3 form a Y: arms at (-4, 50) and (4, 50) meet at (0, 43), and the stem ends
		// at (0, 38).
		ComponentInfo.addPoint(s, -4, 50, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, 4, 50, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, 0, 43, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, 0, 38, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		// Indices 4 to 7 are the corners of the X box, spanning x 20 to 28 and y -10 to -21.
		// Drawing joins opposite corners so the strokes cross.
		ComponentInfo.addPoint(s, 20, -10, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, 28, -10, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, 20, -21, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, 28, -21, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		// Indices 8 to 11 are the corners of the Z: two parallel bars joined by a diagonal.
		ComponentInfo.addPoint(s, -22, -28, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, -13, -28, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, -22, -39, letters);
		letters = this.letters;
		if (letters == null) {
			Intrinsics.throwUninitializedPropertyAccessException("letters");
			throw null;
		}
		ComponentInfo.addPoint(s, -13, -39, letters);
		return;
	}

	/**
	 * Draws the base outline first. It then draws nine symbol lines (three axes and two strokes
	 * per arrowhead) and eight letter strokes. Each nested null check throws an
	 * uninitialized-property exception if initPoints has not run. Index access assumes the list
	 * sizes that initPoints produces.
	 */
	@Override public void pipelineDrawOutline(Painter p) {
		// Fails fast on a null painter before anything is drawn.
		p.getClass();
		super.pipelineDrawOutline(p);
		List<Point> obj = this.symbol;
		Point p1;
		if (obj != null) {
			p1 = obj.get(0);
			obj = this.symbol;
			if (obj != null) {
				// Axis lines run from origin 0 to tips 1, 2 and 3.
				p.drawLine(p1, obj.get(1));
				obj = this.symbol;
				if (obj != null) {
					p1 = obj.get(0);
					obj = this.symbol;
					if (obj != null) {
						p.drawLine(p1, obj.get(2));
						obj = this.symbol;
						if (obj != null) {
							p1 = obj.get(0);
							obj = this.symbol;
							if (obj != null) {
								p.drawLine(p1, obj.get(3));
								obj = this.symbol;
								if (obj != null) {
									p1 = obj.get(1);
									obj = this.symbol;
									if (obj != null) {
										// Arrowhead strokes: each tip k from 1 to 3 joins points
										// 2k+2 and 2k+3. For example, tip 2 joins points 6 and 7.
										p.drawLine(p1, obj.get(4));
										obj = this.symbol;
										if (obj != null) {
											p1 = obj.get(1);
											obj = this.symbol;
											if (obj != null) {
												p.drawLine(p1, obj.get(5));
												obj = this.symbol;
												if (obj != null) {
													p1 = obj.get(2);
													obj = this.symbol;
													if (obj != null) {
														p.drawLine(p1, obj.get(6));
														obj = this.symbol;
														if (obj != null) {
															p1 = obj.get(2);
															obj = this.symbol;
															if (obj != null) {
																p.drawLine(p1, obj.get(7));
																obj = this.symbol;
																if (obj != null) {
																	p1 = obj.get(3);
																	obj = this.symbol;
																	if (obj != null) {
																		p.drawLine(p1, obj.get(8));
																		obj = this.symbol;
																		if (obj != null) {
																			p1 = obj.get(3);
																			obj = this.symbol;
																			if (obj != null) {
																				p.drawLine(p1, obj.get(9));
																				obj = this.letters;
																				if (obj != null) {
																					p1 = obj.get(0);
																					obj = this.letters;
																					if (obj != null) {
																						// Y: both arms meet at letter point 2, then the stem
																						// runs on to point 3.
																						p.drawLine(p1, obj.get(2));
																						obj = this.letters;
																						if (obj != null) {
																							p1 = obj.get(1);
																							obj = this.letters;
																							if (obj != null) {
																								p.drawLine(p1, obj.get(2));
																								obj = this.letters;
																								if (obj != null) {
																									p1 = obj.get(2);
																									obj = this.letters;
																									if (obj != null) {
																										p.drawLine(p1, obj.get(3));
																										obj = this.letters;
																										if (obj != null) {
																											p1 = obj.get(4);
																											obj = this.letters;
																											if (obj != null) {
																												// X: diagonals 4 to 7 and 5 to 6 cross inside the
																												// box.
																												p.drawLine(p1, obj.get(7));
																												obj = this.letters;
																												if (obj != null) {
																													p1 = obj.get(5);
																													obj = this.letters;
																													if (obj != null) {
																														p.drawLine(p1, obj.get(6));
																														obj = this.letters;
																														if (obj != null) {
																															p1 = obj.get(8);
																															obj = this.letters;
																															if (obj != null) {
																																// Z: bar 8 to 9, diagonal 9 to 10, then bar 10 to
																																// 11.
																																p.drawLine(p1, obj.get(9));
																																obj = this.letters;
																																if (obj != null) {
																																	p1 = obj.get(9);
																																	obj = this.letters;
																																	if (obj != null) {
																																		p.drawLine(p1, obj.get(10));
																																		obj = this.letters;
																																		if (obj != null) {
																																			p1 = obj.get(10);
																																			obj = this.letters;
																																			if (obj != null) {
																																				p.drawLine(p1, obj.get(11));
																																				return;
																																			}
																																		}
																																		Intrinsics.throwUninitializedPropertyAccessException("letters");
																																		throw null;
																																	}
																																}
																																Intrinsics.throwUninitializedPropertyAccessException("letters");
																																throw null;
																															}
																														}
																														Intrinsics.throwUninitializedPropertyAccessException("letters");
																														throw null;
																													}
																												}
																												Intrinsics.throwUninitializedPropertyAccessException("letters");
																												throw null;
																											}
																										}
																										Intrinsics.throwUninitializedPropertyAccessException("letters");
																										throw null;
																									}
																								}
																								Intrinsics.throwUninitializedPropertyAccessException("letters");
																								throw null;
																							}
																						}
																						Intrinsics.throwUninitializedPropertyAccessException("letters");
																						throw null;
																					}
																				}
																				Intrinsics.throwUninitializedPropertyAccessException("letters");
																				throw null;
																			}
																		}
																		Intrinsics.throwUninitializedPropertyAccessException("symbol");
																		throw null;
																	}
																}
																Intrinsics.throwUninitializedPropertyAccessException("symbol");
																throw null;
															}
														}
														Intrinsics.throwUninitializedPropertyAccessException("symbol");
														throw null;
													}
												}
												Intrinsics.throwUninitializedPropertyAccessException("symbol");
												throw null;
											}
										}
										Intrinsics.throwUninitializedPropertyAccessException("symbol");
										throw null;
									}
								}
								Intrinsics.throwUninitializedPropertyAccessException("symbol");
								throw null;
							}
						}
						Intrinsics.throwUninitializedPropertyAccessException("symbol");
						throw null;
					}
				}
				Intrinsics.throwUninitializedPropertyAccessException("symbol");
				throw null;
			}
		}
		Intrinsics.throwUninitializedPropertyAccessException("symbol");
		throw null;
	}

	/**
	 * The model must be an AccelerometerModel, since getInfo casts mModel to that type.
	 */
	public AccelerometerComponent(AccelerometerModel model) {
		super(model);
	}
}
