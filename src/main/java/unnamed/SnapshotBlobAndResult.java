/*
 * Immutable pair of a compressed snapshot blob and a result flag pair, with value-style equality,
 * hashing and text form. The blob may be null. The result is used directly by hashCode and
 * toString, so those need it non-null.
 */
package unnamed;

public final class SnapshotBlobAndResult {
    public final CompressedReader snapshotBlob;
    public final ByteFlagPair snapshotResult;

    public SnapshotBlobAndResult(CompressedReader snapshotBlob, ByteFlagPair snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof SnapshotBlobAndResult) {
            SnapshotBlobAndResult that = (SnapshotBlobAndResult)o;
            // Both fields are compared by reference, not with equals; a null blob matches only a
            // null blob.
            if (this.snapshotBlob != null ? this.snapshotBlob == that.snapshotBlob : that.snapshotBlob == null) {
                if (this.snapshotResult == that.snapshotResult) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A null blob counts as 0; that hash is xored with 1000003, multiplied by 1000003, then
        // xored with the result's hash.
        int hash = this.snapshotBlob != null ? this.snapshotBlob.hashCode() : 0;
        hash ^= 1000003;
        hash *= 1000003;
        hash ^= this.snapshotResult.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String blobText = String.valueOf(this.snapshotBlob);
        String resultText = this.snapshotResult.toString();
        int capacity = blobText.length();
        // 52 is the length of the two fixed labels, 35 plus 17, and the extra 1 below is the
        // closing brace, so the builder needs no growth.
        capacity += 52;
        capacity += resultText.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        ValueUtils.appendFour(builder, "SnapshotBlobAndResult{snapshotBlob=", blobText, ", snapshotResult=", resultText);
        builder.append('}');
        return builder.toString();
    }
}
