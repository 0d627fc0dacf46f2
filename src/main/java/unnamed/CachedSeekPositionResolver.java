/*
 * Memoizes the last offset computed by delegate, and skips the delegate call when the same start,
 * direction and end arrive again.
 */
package unnamed;

public final class CachedSeekPositionResolver implements AlignmentProvider {
    public PackedValue lastEnd;
    public final StorageObjectInfo delegate;
    public PackedResult cachedResult;
    public PackedValue lastStart;
    public LayoutDirection lastSourceType;

    public CachedSeekPositionResolver(StorageObjectInfo delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the last call is cached. sourceUnit is not part of the key, and direction is compared
     * by reference. Any miss calls the delegate and replaces all four cached fields with the new
     * call's values and result.
     */
    @Override
    public final long calculateOffset(Bounds sourceUnit, long start, LayoutDirection direction, long end) {
        // fast cache hit
        PackedResult cached = this.cachedResult;
        if (cached != null) {
            PackedValue cachedStart = this.lastStart;
            boolean matchStart = (cachedStart == null) ? false : PackedValue.equal(cachedStart.packed, start);
            if (matchStart && this.lastSourceType == direction) {
                PackedValue cachedEnd = this.lastEnd;
                boolean matchEnd = (cachedEnd == null) ? false : PackedValue.equal(cachedEnd.packed, end);
                if (matchEnd) {
                    return cached.packed;
                }
            }
        }

        long result = delegate.calculateOffset(sourceUnit, start, direction, end);

        this.lastStart = new PackedValue(start);
        this.lastSourceType = direction;
        this.lastEnd = new PackedValue(end);
        this.cachedResult = new PackedResult(result);

        return result;
    }
}
