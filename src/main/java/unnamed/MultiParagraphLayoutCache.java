/*
 * Caches the paragraph and the text layout result for one text under a given style, direction,
 * density and line limits, reusing the previous result when new constraints allow it. updateLayout
 * derives constraints (adjusted for minLines through an intrinsics cache), then keeps, re-wraps or
 * rebuilds textLayoutResult. getOrCreateParagraph rebuilds the paragraph when it is absent, stale
 * or built for another direction. setDensity and update clear the caches, and layoutHistory
 * records events as 2-bit codes shifted in from the right. A density must be set before any
 * layout, since those paths null-check it.
 */
package unnamed;

import java.util.List;

public final class MultiParagraphLayoutCache {
  public DisplayDensity density;
  /**
   * Holds the direction the cached paragraph was built for; compared by getOrCreateParagraph.
   */
  public TextLayoutDirection fontFamilyResolver;
  public IntrinsicsCache multiParagraphIntrinsics;
  public LayoutStyle layoutDirection;
  public RequestContext paragraph;
  /**
   * These two hold the last maxIntrinsicWidth input and its result; -1 marks them empty.
   */
  public int cachedInputWidth;
  public int cachedIntrinsicWidth;
  /**
   * Packed density and font-scale key, UNSPECIFIED until a density is set.
   */
  public long lastDensity;
  public CachedValue textLayoutResult;
  /**
   * Event codes: 3 for updateLayout, 1 for a density change, 2 for update and 0 for a layout-style
   * change in update; a long keeps the last 32 codes.
   */
  public long layoutHistory;
  public ValueKey text;
  public TextStyleSettings textStyle;
  public List placeholders;
  public int overflow;
  public boolean softWrap;
  public int maxLines;
  public int minLines;

  public MultiParagraphLayoutCache(ValueKey text, LayoutStyle layoutDirection, TextStyleSettings textStyle, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
    this.text = text;
    this.textStyle = textStyle;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.placeholders = placeholders;
    this.lastDensity = DensityKey.UNSPECIFIED;
    this.layoutDirection = layoutDirection;
    this.cachedInputWidth = -1;
    this.cachedIntrinsicWidth = -1;
  }

  public final int maxIntrinsicWidth(int maxWidth, TextLayoutDirection layoutDirection) {
    // The -1 test keeps an input of -1 from matching the empty cache.
    if (maxWidth == this.cachedInputWidth && this.cachedInputWidth != -1) {
      return this.cachedIntrinsicWidth;
    }

    // Width may range from 0 to maxWidth while height is left unbounded.
    long constraints = LayoutBoundsFactory.create(0, maxWidth, 0, Integer.MAX_VALUE);
    int minLines = this.minLines;
    if (minLines > 1) {
      IntrinsicsCache intrinsics = this.multiParagraphIntrinsics;
      LayoutStyle style = this.layoutDirection;
      DisplayDensity density = this.density;
      density.getClass();
      this.multiParagraphIntrinsics = ComposeUtils.getOrCreateTextLayoutCache(intrinsics, layoutDirection, style, density, this.textStyle);
      constraints = this.multiParagraphIntrinsics.coerce(minLines, constraints);
    }

    // The result is the laid-out height rounded up, at least the constraints' min height: 37.2
    // becomes 38, and a min height of 40 would return 40.
    int height = MathRounding.ceilToInt(this.layoutMultiParagraph(constraints, layoutDirection).height);
    int minHeight = LayoutBounds.minHeight(constraints);
    if (height >= minHeight) {
      minHeight = height;
    }

    this.cachedInputWidth = maxWidth;
    this.cachedIntrinsicWidth = minHeight;
    return minHeight;
  }

  public final ParagraphLayout layoutMultiParagraph(long constraints, TextLayoutDirection layoutDirection) {
    RequestContext paragraph = this.getOrCreateParagraph(layoutDirection);
    long layoutConstraints = ResourceUtil.finalConstraints(constraints, this.softWrap, this.overflow, paragraph.intrinsicWidth());
    boolean softWrap = this.softWrap;
    int overflow = this.overflow;
    int maxLines = this.maxLines;

    // Layout is cut to one line when soft wrap is off and overflow is 2, 4 or 5, or when maxLines
    // is below 1 (0 or a negative count becomes 1).
    if (!softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1) {
      maxLines = 1;
    }
    return new ParagraphLayout(paragraph, layoutConstraints, maxLines, overflow);
  }

  public final boolean updateLayout(long constraints, TextLayoutDirection layoutDirection) {
    long history = this.layoutHistory;
    // Records code 3 for this call.
    this.layoutHistory = history << 2 | 3L;
    long layoutConstraints = constraints;
    if (this.minLines > 1) {
      IntrinsicsCache intrinsics = this.multiParagraphIntrinsics;
      LayoutStyle style = this.layoutDirection;
      DisplayDensity density = this.density;
      density.getClass();
      this.multiParagraphIntrinsics = ComposeUtils.getOrCreateTextLayoutCache(intrinsics, layoutDirection, style, density, this.textStyle);
      layoutConstraints = this.multiParagraphIntrinsics.coerce(this.minLines, constraints);
    }

    CachedValue cached = this.textLayoutResult;
    if (cached != null) {
      ParagraphLayout cachedLayout = cached.layout;
      LayoutInput cachedInput = cached.input;
      // Reuse requires fresh intrinsics, the same direction, and either identical constraints or
      // the same min and max width with a max height not below the laid-out height and no
      // overflow. Example: same widths and max height raised from 100 to 200 over a height of 80
      // keeps the layout.
      if (!cachedLayout.intrinsics.isStale() &&
          layoutDirection == cachedInput.layoutDirection &&
          (LayoutBounds.same(layoutConstraints, cachedInput.constraints) ||
              LayoutBounds.maxWidth(layoutConstraints) == LayoutBounds.maxWidth(cachedInput.constraints) &&
                  LayoutBounds.minWidth(layoutConstraints) == LayoutBounds.minWidth(cachedInput.constraints) &&
                  !(LayoutBounds.maxHeight(layoutConstraints) < cachedLayout.height) &&
                  !cachedLayout.overflowed)) {
        cached = this.textLayoutResult;
        cached.getClass();
        // false means nothing changed; otherwise the existing layout is re-wrapped with the new
        // constraints without laying it out again.
        if (LayoutBounds.same(layoutConstraints, cached.input.constraints)) {
          return false;
        } else {
          cached = this.textLayoutResult;
          cached.getClass();
          this.textLayoutResult = this.createTextLayoutResult(layoutDirection, layoutConstraints, cached.layout);
          return true;
        }
      }
    }

    // Full relayout when there is no usable cached result.
    this.textLayoutResult = this.createTextLayoutResult(layoutDirection, layoutConstraints, this.layoutMultiParagraph(layoutConstraints, layoutDirection));
    return true;
  }

  public final void setDensity(DisplayDensity density) {
    DisplayDensity previous = this.density;
    long newDensity;
    // A null density maps to the UNSPECIFIED key.
    if (density != null) {
      int marker = DensityKey.KEY_MARKER;
      newDensity = DensityKey.pack(density.getDensity(), density.getFontScale());
    } else {
      newDensity = DensityKey.UNSPECIFIED;
    }

    // The first density is stored without clearing caches or recording history.
    if (previous == null) {
      this.density = density;
      this.lastDensity = newDensity;
      return;
    }
    // An unchanged packed key keeps every cache; a null density always falls through and clears
    // them.
    if (density != null && this.lastDensity == newDensity) {
      return;
    }

    this.density = density;
    this.lastDensity = newDensity;
    // Records code 1 and drops everything derived from the old density.
    this.layoutHistory = this.layoutHistory << 2 | 1L;
    this.paragraph = null;
    this.textLayoutResult = null;
    this.cachedIntrinsicWidth = -1;
    this.cachedInputWidth = -1;
  }

  public final RequestContext getOrCreateParagraph(TextLayoutDirection layoutDirection) {
    RequestContext paragraph = this.paragraph;
    // The paragraph is rebuilt when absent, built for another direction, or stale.
    if (paragraph == null || layoutDirection != this.fontFamilyResolver || paragraph.isStale()) {
      this.fontFamilyResolver = layoutDirection;
      ValueKey text = this.text;
      LayoutStyle style = PaddingUtils.resolve(this.layoutDirection, layoutDirection);
      DisplayDensity density = this.density;
      density.getClass();
      TextStyleSettings textStyle = this.textStyle;
      List placeholders = this.placeholders;
      List resolvedPlaceholders = placeholders;
      // A null placeholder list is replaced by the shared empty list.
      if (placeholders == null) {
        resolvedPlaceholders = EmptyListHolder.INSTANCE;
      }

      paragraph = new RequestContext(text, style, resolvedPlaceholders, density, textStyle, this.softWrap);
    }

    this.paragraph = paragraph;
    return paragraph;
  }

  public final CachedValue createTextLayoutResult(TextLayoutDirection layoutDirection, long constraints, ParagraphLayout layoutParams) {
    float width = layoutParams.width;
    // The width is capped at the text's intrinsic width, so the result is never wider than the
    // text needs.
    width = Math.min(layoutParams.intrinsics.intrinsicWidth(), width);
    List placeholders = this.placeholders;
    if (placeholders == null) {
      placeholders = EmptyListHolder.INSTANCE;
    }

    DisplayDensity density = this.density;
    density.getClass();
    LayoutInput input = new LayoutInput(this.text, this.layoutDirection, placeholders, this.maxLines, this.softWrap, this.overflow, density, layoutDirection, this.textStyle, constraints);
    // Height is rounded up, e.g. 37.2 to 38, packed with the rounded width, then constrained to
    // the given constraints.
    int height = MathRounding.ceilToInt(layoutParams.height);
    // width in the high 32 bits, height in the low 32 bits
    return new CachedValue(input, layoutParams, LayoutBoundsFactory.constrain(constraints, (long) MathRounding.ceilToInt(width) << 32 | height & 0xffffffffL));
  }

  public final void update(ValueKey text, LayoutStyle layoutDirection, TextStyleSettings textStyle, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
    this.text = text;
    // Equivalence is checked against the old style before it is replaced.
    boolean sameLayout = layoutDirection.isLayoutEquivalent(this.layoutDirection);
    this.layoutDirection = layoutDirection;
    if (!sameLayout) {
      // Shifts in code 0 for a layout change; code 2 is still added below, so such an update
      // records 0 then 2.
      long history = this.layoutHistory << 2;
      this.layoutHistory = history;
      this.paragraph = null;
      this.textLayoutResult = null;
      this.cachedIntrinsicWidth = -1;
      this.cachedInputWidth = -1;
    }

    this.textStyle = textStyle;
    this.overflow = overflow;
    this.softWrap = softWrap;
    this.maxLines = maxLines;
    this.minLines = minLines;
    this.placeholders = placeholders;
    this.layoutHistory = this.layoutHistory << 2 | 2L;
    // Every update clears the paragraph, the layout result and the intrinsic cache, even when no
    // value changed.
    this.paragraph = null;
    this.textLayoutResult = null;
    this.cachedIntrinsicWidth = -1;
    this.cachedInputWidth = -1;
  }

  @Override
  public final String toString() {
    CachedValue result = this.textLayoutResult;
    // Stays "null" when there is no cached result; otherwise the cached input constraints are
    // shown.
    Object constraints = "null";
    String resultText = result != null ? "<TextLayoutResult>" : "null";
    String densityText = DensityKey.format(this.lastDensity);
    long history = this.layoutHistory;
    CachedValue current = this.textLayoutResult;
    if (current != null) {
      constraints = new LayoutBounds(current.input.constraints);
    }

    return ValueUtils.buildFiveStrings("MultiParagraphLayoutCache(textLayoutResult=", resultText, ", lastDensity=", densityText, ", history=")
            .append(history)
            .append(", constraints=").append(constraints).append(")").toString();
  }
}
