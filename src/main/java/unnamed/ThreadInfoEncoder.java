/*
 * Writes a thread snapshot into an EncoderContext as three named fields: name, importance and
 * frames. The single shared INSTANCE and the static FieldName descriptors are reused on every
 * call.
 */
package unnamed;

import java.io.IOException;

public final class ThreadInfoEncoder implements ReportEncoder {

    public static final ThreadInfoEncoder INSTANCE = new ThreadInfoEncoder();
    public static final FieldName NAME_DESCRIPTOR;
    public static final FieldName IMPORTANCE_DESCRIPTOR;
    public static final FieldName FRAMES_DESCRIPTOR;

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // The value must be a ThreadSnapshot and the target an EncoderContext; any other type
        // fails with a ClassCastException.
        ThreadInfoBase info = (ThreadInfoBase) value;
        EncoderContext context = (EncoderContext) target;
        context.add(NAME_DESCRIPTOR, ((ThreadSnapshot) info).name);
        // Importance is written through addInt, while name and frames use the general add.
        context.addInt(IMPORTANCE_DESCRIPTOR, ((ThreadSnapshot) info).importance);
        context.add(FRAMES_DESCRIPTOR, ((ThreadSnapshot) info).frames);
    }

    static {
        NAME_DESCRIPTOR = FieldName.of("name");
        IMPORTANCE_DESCRIPTOR = FieldName.of("importance");
        FRAMES_DESCRIPTOR = FieldName.of("frames");
    }
}
