/*
 * A listener interface that adds a single callback carrying a long timestamp to what BaseListener
 * declares.
 */
package unnamed;

public interface TimestampListener extends BaseListener {
    void onTimestamp(long timestamp);
}
