// STAND-IN for Firebase Storage's upload: the local copy is made at once, so only its snapshot is kept.
package com.google.firebase.storage;

public final class UploadTask {
    private UploadTask() {
    }

    public static final class TaskSnapshot {
        private final long bytesTransferred;
        private final long totalByteCount;

        TaskSnapshot(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }
}
