/*
 * Value key for a stack frame, made of a group key and an optional group offset. The sourceInfo
 * argument is accepted but not stored, and toString always prints it as null.
 */
package unnamed;

public final class StackTraceFrameKey {
    public final int groupKey;
    public final Integer groupOffset;

    public StackTraceFrameKey(int groupKey, SourceInfo sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StackTraceFrameKey)) {
            return false;
        }
        StackTraceFrameKey that = (StackTraceFrameKey) obj;
        if (this.groupKey != that.groupKey) {
            return false;
        }
        if (!KotlinIntrinsics.equal(null, null)) {
            return false;
        }
        return KotlinIntrinsics.equal(this.groupOffset, that.groupOffset);
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.groupKey);
        // The middle term contributes 0 where sourceInfo would go, so the hash depends only on
        // groupKey and groupOffset, matching equals.
        return ((hashCode * 31) + 0) * 31 + (this.groupOffset == null ? 0 : this.groupOffset.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
