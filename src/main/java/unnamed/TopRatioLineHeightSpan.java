/*
 * Adjusts Android line metrics so that text lines take a fixed height. Extra or missing space is
 * split between top and bottom by a ratio. chooseHeight computes the metrics once and caches them
 * in fields. Inner lines then get ascentBase and descentBase, while the first and last lines get
 * resolvedAscent and resolvedDescent, which may keep the font's own edge.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class TopRatioLineHeightSpan extends Object implements LineHeightSpan {
	
	public final float lineHeight;
	public final int lastLineEnd;    // end index of last line
	public final boolean alignAscent; // keep the font's ascent on the first line
	public final boolean alignDescent; // keep the font's descent on the last line
	public final int mode;
	public final float topRatio;
	
	/**
	 * Integer.MIN_VALUE marks metrics that are not yet computed. Only resolvedAscent is tested, so
	 * values from the first eligible call are reused for every later line, even if its font
	 * differs.
	 */
	public int resolvedAscent = Integer.MIN_VALUE;
	public int ascentBase = Integer.MIN_VALUE;
	public int descentBase = Integer.MIN_VALUE;
	public int resolvedDescent = Integer.MIN_VALUE;
	public int ascentDelta;
	public int descentDelta;

	public TopRatioLineHeightSpan(float lineHeight, int lastLineEnd, boolean alignTop, boolean adjustBottom, float topRatio, int mode) {

		this.lineHeight = lineHeight;
		this.lastLineEnd = lastLineEnd;
		this.alignAscent = alignTop;
		this.alignDescent = adjustBottom;
		this.topRatio = topRatio;
		this.mode = mode;

		this.resolvedAscent = Integer.MIN_VALUE;
		this.ascentBase = Integer.MIN_VALUE;
		this.descentBase = Integer.MIN_VALUE;
		this.resolvedDescent = Integer.MIN_VALUE;

		// Values outside 0..1, other than -1, are only reported; the span still stores and uses
		// them.
		boolean v = 0.0f <= topRatio && topRatio <= 1.0f;
		if (!v && topRatio != -1.0f) {

			Logger3.report("topRatio should be in [0..1] range or -1");
		}
	}

	@Override
	public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {

		// A zero or negative font height leaves the metrics untouched.
		if (fm.descent - fm.ascent <= 0) {
			return;
		}
		boolean startLine = (start == 0);
		boolean endLine = (end == this.lastLineEnd);
		int mode = this.mode;
		boolean adjustBottom = this.alignDescent;
		boolean alignTop = this.alignAscent;

		// A line that is both first and last, with both alignments on, keeps the font's metrics
		// unless the mode is 2.
		if (!startLine || !endLine || !alignTop || !adjustBottom || mode == 2) {

			if (this.resolvedAscent == Integer.MIN_VALUE) {

				int actualHeight = fm.descent - fm.ascent;
				int requiredHeight = (int)Math.ceil((double)this.lineHeight);

				if (requiredHeight <= actualHeight && mode == 1) {

					// Keep font's metric values
					this.ascentBase = fm.ascent;
					this.descentBase = fm.descent;
					this.resolvedAscent = this.ascentBase;
					this.resolvedDescent = this.descentBase;
					this.ascentDelta = 0;
					this.descentDelta = 0;

				} else {

					float topRatio;
					// A ratio of -1 derives the ratio from the font: ascent -40 and descent 10
					// give 40/50 = 0.8.
					if (this.topRatio == -1.0f) {
						float ascentPart = Math.abs((float) fm.ascent);
						topRatio = ascentPart / (fm.descent - fm.ascent);

					} else {

						topRatio = this.topRatio;
					}

					// Example: ascent -40, descent 10, lineHeight 70 and ratio 0.8 give a diff of
					// 20. The bottom share is ceil(0.2*20) = 4, so descentBase is 14, ascentBase
					// is -56, and 16 px go above.
					int heightDiff = requiredHeight + -actualHeight;
					float heightDiffMult;
					if (heightDiff <= 0) {

						heightDiffMult = (float)heightDiff;
						heightDiffMult = heightDiffMult * topRatio;
						heightDiff = (int)Math.ceil((double)heightDiffMult);

					} else {

						float diffFloat = (float)heightDiff;
						float inverseRatio = 1.0f - topRatio;
						float scaled = inverseRatio * diffFloat;
						heightDiff = (int)Math.ceil((double)scaled);
					}

					int fontDescent = fm.descent;
					int descentBase = heightDiff + fontDescent;
					this.descentBase = descentBase;
					// Deriving ascentBase from descentBase makes every inner line exactly
					// requiredHeight tall.
					int ascentBase = descentBase - requiredHeight;
					this.ascentBase = ascentBase;

					if (mode != 0 && requiredHeight < actualHeight) {
						if (mode == 2) {

							int requiredAscent = ascentBase;
							int realAscent = fm.ascent;

							int alignedAscent;
							if (alignTop) {

								// In mode 2, alignTop picks the ascent closer to the baseline;
								// otherwise the farther one is used. Descent is chosen the same
								// way below.
								alignedAscent = Math.max(realAscent, requiredAscent);

							} else {

								alignedAscent = Math.min(realAscent, requiredAscent);
							}

							this.resolvedAscent = alignedAscent;

							int currentDescent = this.descentBase;
							int requiredDescent = fm.descent;
							int alignedDescent = 0;

							if (adjustBottom) {

								alignedDescent = Math.min(requiredDescent, currentDescent);

							} else {

								alignedDescent = Math.max(requiredDescent, currentDescent);
							}

							this.resolvedDescent = alignedDescent;
							this.ascentDelta = 0;
							this.descentDelta = 0;
						}

					} else {

						if (alignTop) {

							requiredHeight = fm.ascent;

						} else {

							requiredHeight = ascentBase;
						}

						this.resolvedAscent = requiredHeight;

						if (adjustBottom) {

							heightDiff = fontDescent;

						} else {

							heightDiff = descentBase;
						}

						this.resolvedDescent = heightDiff;
						this.ascentDelta = fm.ascent - this.resolvedAscent;
						this.descentDelta = this.resolvedDescent - fontDescent;
					}
				}
			}
			int metric;
			// Only the line starting at 0 and the line ending at lastLineEnd get the resolved
			// values.
			if (startLine) {

				metric = this.resolvedAscent;

			} else {

				metric = this.ascentBase;
			}
			fm.ascent = metric;

			if (endLine) {

				metric = this.resolvedDescent;

			} else {

				metric = this.descentBase;
			}
			fm.descent = metric;
		}
	}
}
