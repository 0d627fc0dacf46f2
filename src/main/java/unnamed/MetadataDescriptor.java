/*
 * Builds an nm3 descriptor from a Kotlin @Metadata annotation. th3.i splits the data into a pair,
 * and a59.F gets its b part, its xg3 kind, and whether vg3 of mv() compares below vg3(1, 4, 0).
 */
package unnamed;

import kotlin.Metadata;

public final class MetadataDescriptor extends qa7 {

    public final nm3 descriptor;

    public MetadataDescriptor(Metadata metadata) {
        super();
        FieldPair pair = th3.i(b51.S(metadata), metadata.d2());
        xg3 kind = (xg3) pair.a;
        nm3 built = a59.F((dg5) pair.b, kind, new vg3(metadata.mv()).a(new vg3(1, 4, 0)) < 0, 4);
        String text = metadata.xs();
        new vg3(metadata.mv());
        metadata.xi();
        text.getClass();
        this.descriptor = built;
    }
}
