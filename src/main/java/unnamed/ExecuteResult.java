/*
 * Immutable result holding an image, whether it was sampled, where it came from and an optional
 * disk cache key, compared by value.
 */
package unnamed;

public final class ExecuteResult
{
    public final      Bitmap2 image;
    public final     boolean          isSampled;
    public final   ResultSource dataSource;
    public final       String          diskCacheKey;

    public ExecuteResult(Bitmap2 resource, boolean isSampled, ResultSource resultDataSource, String diskCacheKey)
    {
        this.       image        = resource;
        this.      isSampled     = isSampled;
        this.    dataSource      = resultDataSource;
        this.       diskCacheKey = diskCacheKey;
    }

    public final boolean equals(Object other)
    {
        if (this == other) return true;
        if(other instanceof ExecuteResult)
        {
            ExecuteResult that = (ExecuteResult) other;
            // image must be non-null on this side. dataSource is compared by identity, and
            // diskCacheKey may be null on either side.
            return this.image.equals(that.image)
                    && this.isSampled == that.isSampled
                    && this.dataSource == that.dataSource
                    && KotlinIntrinsics.equal(this.diskCacheKey, that.diskCacheKey);
        }
        else return false;
    }

    public final int hashCode()
    {
        // dataSource and diskCacheKey are folded in after image and isSampled, each step
        // multiplying by 31. A null diskCacheKey adds 0, which keeps the hash consistent with the
        // null-tolerant equals.
        int result = HashCodes.mixBoolean(image.hashCode() * 31, 31, isSampled);
            result = (dataSource .hashCode() + result) * 31;
            result = result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0);

            return result;
    }

    public final String toString() {
        return "ExecuteResult(image=" + this.image
                + ", isSampled=" + this.isSampled
                + ", dataSource=" + this.dataSource
                + ", diskCacheKey=" + this.diskCacheKey + ')';
    }
}
