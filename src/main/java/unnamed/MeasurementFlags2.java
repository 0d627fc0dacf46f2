/*
 * Holds one static k39 built by n98.c.b from a string key and false.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final k39 disableFirebaseInstanceId = n98.c.b("measurement.integration.disable_firebase_instance_id", false);
}
