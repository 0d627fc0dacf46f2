/*
 * Implements one callback whose action is picked by the kind byte given at construction, and every
 * action works on the owning text node. Kind 0 builds a layout result from the owner's current
 * layout cache and appends it to the list passed in. Kind 1 installs or updates a text
 * substitution that has its own layout cache. Any other kind sets whether that substitution is
 * showing. Kind 1, and the other-kind branch when a substitution exists, then invalidate the
 * owner's semantics and measurement and request layout. The return value reports whether the
 * action took effect.
 */
package unnamed;

import java.util.List;

public final class ActionDispatcher implements Callback {
    /**
     * Chooses the branch in invoke: 0 builds a layout result, 1 sets substitution text, and any
     * other value toggles the substitution's visibility.
     */
    public final byte kind;
    public final TextElementNode owner;

    public ActionDispatcher(TextElementNode owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        // handled starts true and is cleared only when a branch could not act; added records what
        // kind 0 appended.
        LayoutResult added = null;
        boolean handled = true;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                TextLayoutCache cache = this.owner.getLayoutCache();
                // The style given to the layout comes from MeshBuilderH3.copy applied to the
                // owner's style with these arguments, not from the cache.
                MeshBuilderH3 style = MeshBuilderH3.copy(this.owner.style, Color3.UNSPECIFIED, 0L, null, null, null, 0L, 0, 0L, 16777214);
                Direction layoutDirection = cache.layoutDirection;
                LayoutResult result;
                // A result is built only when the cache has a layout direction, a density, a
                // paragraph and intrinsics; if any is missing, nothing is appended and false is
                // returned.
                if (layoutDirection != null) {
                    DensityInfo density = cache.density;
                    if (density != null) {
                        ValueKey text = new ValueKey(cache.text);
                        if (cache.paragraph != null && cache.intrinsics != null) {
                            // Uses the previous constraints with the bits of this mask cleared.
                            long constraints = cache.prevConstraints & ~0x1fffffffcL;
                            int maxLines = cache.maxLines;
                            boolean softWrap = cache.softWrap;
                            int overflow = cache.overflow;
                            FontResolver fontResolver = cache.fontResolver;
                            EmptyItems placeholders = EmptyItems.INSTANCE;
                            LayoutInput input = new LayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontResolver, constraints);
                            ParagraphMetrics metrics = new ParagraphMetrics(text, style, placeholders, density, fontResolver, softWrap);
                            ParagraphBlock block = new ParagraphBlock(metrics, constraints, cache.maxLines, cache.overflow);
                            // The result reuses the cache's stored layoutSize instead of measuring
                            // again.
                            result = new LayoutResult(input, block, cache.layoutSize);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
                if (result != null) {
                    list.add(result);
                    added = result;
                }
                if (added == null) {
                    handled = false;
                }
                break;
            }
            case 1: {
                // For kind 1 the argument must be a ValueKey, and its text becomes the
                // substitution text.
                String value = ((ValueKey) obj).text;
                TextLayoutCacheProxy$TextSubstitution substitution = this.owner.substitution;
                if (substitution != null) {
                    // If the text equals the current substitution, nothing is reset, but the
                    // invalidation below still runs.
                    if (!KotlinIntrinsics.areEqual(value, substitution.substitutionText)) {
                        substitution.substitutionText = value;
                        TextLayoutCache cache = substitution.layoutCache;
                        if (cache != null) {
                            MeshBuilderH3 style = this.owner.style;
                            FontResolver fontResolver = this.owner.fontResolver;
                            int overflow = this.owner.overflow;
                            boolean softWrap = this.owner.softWrap;
                            int maxLines = this.owner.maxLines;
                            int minLines = this.owner.minLines;
                            // Copies the owner's current text parameters into the substitution's
                            // cache so the new text lays out with the same settings.
                            cache.text = value;
                            cache.style = style;
                            cache.fontResolver = fontResolver;
                            cache.overflow = overflow;
                            cache.softWrap = softWrap;
                            cache.maxLines = maxLines;
                            cache.minLines = minLines;
                            // Shifts the invalidation bits left by two and sets the value 2; for
                            // example, 1 becomes 6.
                            cache.invalidationBits = (cache.invalidationBits << 2) | 2L;
                            // Drops every cached layout product, so this cache fails the checks
                            // kind 0 makes until a new layout fills them in.
                            cache.paragraph = null;
                            cache.intrinsics = null;
                            cache.layoutDirection = null;
                            // The value -1 marks that no width is cached.
                            cache.cachedWidthKey = -1;
                            cache.cachedWidth = -1;
                            cache.prevConstraints = ConstraintPacking.pack(0, 0, 0, 0);
                            cache.layoutSize = 0L;
                            cache.didOverflow = false;
                        }
                    }
                } else {
                    // On the first substitution, the owner's original text is kept next to the new
                    // value.
                    TextLayoutCacheProxy$TextSubstitution created = new TextLayoutCacheProxy$TextSubstitution(this.owner.text, value);
                    MeshBuilderH3 style = this.owner.style;
                    FontResolver fontResolver = this.owner.fontResolver;
                    int overflow = this.owner.overflow;
                    boolean softWrap = this.owner.softWrap;
                    int maxLines = this.owner.maxLines;
                    int minLines = this.owner.minLines;
                    TextLayoutCache cache = new TextLayoutCache(value, style, fontResolver, overflow, softWrap, maxLines, minLines);
                    // The new cache takes its density from the owner's main layout cache, so both
                    // measure at the same density.
                    cache.setDensity(this.owner.getLayoutCache().density);
                    created.layoutCache = cache;
                    this.owner.substitution = created;
                }
                // This runs on every kind 1 call, even when the text did not change, and kind 1
                // always returns TRUE.
                AnnotationBase.invalidateSemantics(this.owner);
                NodeEffects.invalidateMeasurement(this.owner);
                ComponentPalette.requestLayoutIfNeeded(this.owner);
                return Boolean.TRUE;
            }
            default: {
                // For other kinds the argument must be a Boolean; a null argument throws when it
                // is unboxed.
                boolean showing = (Boolean) obj;
                TextLayoutCacheProxy$TextSubstitution substitution = this.owner.substitution;
                if (substitution != null) {
                    substitution.showingSubstitution = showing;
                    AnnotationBase.invalidateSemantics(this.owner);
                    NodeEffects.invalidateMeasurement(this.owner);
                    ComponentPalette.requestLayoutIfNeeded(this.owner);
                    break;
                }
                // Without a substitution there is nothing to toggle: the method returns false and
                // invalidates nothing.
                handled = false;
                break;
            }
        }
        return handled;
    }
}
