/*
 * Groups five stateless static helpers, each forwarding its arguments to other objects in a fixed
 * order.
 */
package unnamed;

/** Outlined helpers of library copies, moved from ValueUtils (none is called from the app; applyTo serves MeteredOutputStream). */
public abstract class LibraryOutlines {
    /**
     * Returns the builder's whole contents, including text appended before this call.
     */
    public static String appendTypeName(ConverterFactory factory, Class<?> cls, StringBuilder sb) {
        sb.append(factory.forClass(cls));
        return sb.toString();
    }

    public static void bindAndDispatch(int flags, Composer composer, ComposableContent composable, Composer updater) {
        // The content runs before the group on updater is finished.
        ComposableInvoker.invokeContent(composable, composer, flags);
        ComposableInvoker.finishGroup(updater);
    }

    public static void registerObserver(Subscriber2 subscriber, CallbackRegistry2 callbackRegistry) {
        callbackRegistry.register(new SubscriberCallback(subscriber));
    }

    public static void applyTo(Clock clock, ByteCounter byteCounter, ByteCounter byteCounter2) {
        // The clock reading goes into the first counter before the second is flushed.
        byteCounter.add(clock.now());
        ByteCounters.flush(byteCounter2);
    }

    public static void logIfNonNull(Object obj) {
        if (obj == null) {
            return;
        }
        // The object itself is not passed to the log call.
        Logger2.log();
    }
}
