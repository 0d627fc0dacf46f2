/*
 * Mutable view transform that starts as the identity: zero translation, pivot and rotation, unit
 * scale, sensitivity 8, and a timestamp taken from TimestampDefaults.initialValue.
 */
package unnamed;

public final class ZoomState {
    public float translateX = 0f;
    public float translateY = 0f;
    public float scaleX = 1F;
    public float scaleY = 1F;
    public float pivotX = 0f;
    public float pivotY = 0f;
    public float rotation = 0f;
    public float sensitivity = 8f;

    public ZoomState() {
        int marker = TimestampDefaults.marker;

        timestamp = TimestampDefaults.initialValue;
    }

    public long timestamp;
}
