/*
 * FieldValue whose a() returns the fixed text FieldValue.serverTimestamp.
 */
package unnamed;

public final class ServerTimestampFieldValue extends FieldValue {
    @Override
    public final String a() {
        return "FieldValue.serverTimestamp";
    }
}
