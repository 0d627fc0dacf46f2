/*
 * Wraps the JDK default thread factory and names each new thread by kind. Kind 0 is set by the
 * ServiceOwner constructor and kind 1 by the UploadService constructor. Constructor arguments only
 * choose the kind and are not stored. newThread delegates creation, then sets one of two fixed
 * names.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;
    public final ThreadFactory delegate;

    public NamedThreadFactory(ServiceOwner unused) {
        kind = 0;
        delegate = Executors.defaultThreadFactory();
    }
    public NamedThreadFactory(UploadService unused) {
        kind = 1;
        delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(final Runnable r) {
        switch (kind) {
            case 0: {
                final var thread = delegate.newThread(r);
                thread.setName("ScionFrontendApi");
                return thread;
            }
            // Any kind other than 0 lands here, and the constructors only ever assign 0 or 1.
            default: {
                final var thread = delegate.newThread(r);
                thread.setName("ScionClientUpload");
                return thread;
            }
        }
    }
}
