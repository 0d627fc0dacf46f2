package unnamed;

/**
 * Holds alignment, size and animationSpec, with clip fixed to true. equals, hashCode and toString
 * all treat clip as that constant.
 */
public final class ChangeSizeParams {

    public final e60 alignment;

    public final pk2 size;

    public final hn6 animationSpec;

    public ChangeSizeParams(e60 alignment, pk2 size, hn6 animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // size is compared with t93.a, while the other two fields use their own equals.
        return other instanceof ChangeSizeParams && alignment.equals(((ChangeSizeParams) other).alignment) && t93.a(size, ((ChangeSizeParams) other).size) && animationSpec.equals(((ChangeSizeParams) other).animationSpec);
    }

    @Override
    public final int hashCode() {
        var result = alignment.hashCode();
        result = 31 * result + size.hashCode();
        result = 31 * result + animationSpec.hashCode();
        // 1231 is the hash of clip=true
        result = 31 * result + 1231;
        return result;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=true)";
    }
}
