/*
 * Value holding a thread's name, an importance number and its list of frames. equals, hashCode and
 * toString all use those three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadInfoBase {
    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ThreadInfoBase) {
            ThreadSnapshot threadSnapshot = (ThreadSnapshot) obj;
            // Two snapshots are equal only when name, importance and frames all match.
            if (this.name.equals(threadSnapshot.name) && this.importance == threadSnapshot.importance && this.frames.equals(threadSnapshot.frames)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 1000003 between the XORs makes each field's position affect the hash.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        // The text label reads Thread, not the class name.
        return "Thread{name=" + this.name + ", importance=" + this.importance + ", frames=" + this.frames + "}";
    }
}
