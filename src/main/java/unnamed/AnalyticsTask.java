/*
 * Queues one of three calls on the host's AppMeasurementService as a ServiceTask: clearing a
 * conditional user property with a Bundle, fetching conditional user properties into a
 * BundleReceiver, or setting the current screen from an ActivityInfo. Each constructor stores a
 * type code with the matching payload, and run casts the payload back by that code. On cancel,
 * only the fetch variant answers, by giving its receiver null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class AnalyticsTask extends ServiceTask {
    public final String name;
    public final String origin;
    public final ServiceOwner host;
    /**
     * Chooses the run branch and fixes the payload's class: 0 is a Bundle for clearing, 1 a
     * BundleReceiver for fetching, 2 an ActivityInfo for setting the screen.
     */
    public final byte type;
    public final Object payload;

    public AnalyticsTask(ServiceOwner host, String name, String origin, Bundle bundle) {
        super(host, true);
        this.type = (byte) 0;
        this.name = name;
        this.origin = origin;
        this.payload = bundle;
        Objects.requireNonNull(host);
        this.host = host;
    }

    public AnalyticsTask(ServiceOwner host, String name, String origin, BundleReceiver receiver) {
        super(host, true);
        this.type = (byte) 1;
        this.name = name;
        this.origin = origin;
        this.payload = receiver;
        Objects.requireNonNull(host);
        this.host = host;
    }

    public AnalyticsTask(ServiceOwner host, ActivityInfo info, String name, String origin) {
        super(host, true);
        this.type = (byte) 2;
        this.payload = info;
        this.name = name;
        this.origin = origin;
        Objects.requireNonNull(host);
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The service is read from the host when the task runs, not when it is built, and
                // must be non-null at that point.
                AppMeasurementService service = host.service;
                Preconditions2.checkNotNull(service);
                service.clearConditionalUserProperty(this.name, this.origin, (Bundle) this.payload);
                return;
            case 1:
                AppMeasurementService service2 = this.host.service;
                Preconditions2.checkNotNull(service2);
                service2.getConditionalUserProperties(this.name, this.origin, (BundleReceiver) this.payload);
                return;
            // Type 2 lands here; timestamp is inherited, not set in this class.
            default:
                AppMeasurementService service3 = this.host.service;
                Preconditions2.checkNotNull(service3);
                service3.setCurrentScreenByScionActivityInfo((ActivityInfo) this.payload, this.name, this.origin, timestamp);
                return;
        }
    }

    @Override
    public final void cancel() {
        switch (this.type) {
            // Only a fetch has a receiver waiting for a reply, so it is given null when the task
            // will not run.
            case 1:
                ((BundleReceiver) this.payload).onBundle(null);
                return;
            default:
                return;
        }
    }
}
