/*
 * Counter subclass whose trace name is a fixed string; a shared instance can be kept in the static
 * field.
 */
package unnamed;

public final class NetworkEventCountForeground extends CounterBase
{
    public static NetworkEventCountForeground instance;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }
}
