/*
 * Runs one query against the owner's AppMeasurementService and hands the answer to the callback.
 * The opType chooses the query: 0 asks for the GMP app id, 1 for the cached app instance id, 2 for
 * a generated event id and 3 for the current screen name. Any other value asks for the current
 * screen class. Cancelling delivers null to the callback instead, so the callback receives a
 * bundle whether the task runs or is cancelled.
 */
package unnamed;

import java.util.Objects;

public final class ScreenEventTask extends ServiceTask {
    /**
     * Receives either the query result or null on cancel.
     */
    public final BundleReceiver callback;
    /**
     * A byte, so values outside 0 to 3, negatives included, fall to the screen-class default.
     */
    public final byte opType;
    /**
     * Its service field is read only when the task runs, not at construction.
     */
    public final ServiceOwner owner;

    /**
     * Every branch stores the same values. Objects.requireNonNull makes a null owner throw
     * NullPointerException here.
     */
    public ScreenEventTask(ServiceOwner owner, BundleReceiver callback, byte opType) {
        super(owner, true);
        this.opType = opType;
        switch (opType) {
            case 0:
                this.callback = callback;
                this.owner = Objects.requireNonNull(owner);
                break;
            case 1:
                this.callback = callback;
                this.owner = Objects.requireNonNull(owner);
                break;
            case 2:
                this.callback = callback;
                this.owner = Objects.requireNonNull(owner);
                break;
            case 3:
                this.callback = callback;
                this.owner = Objects.requireNonNull(owner);
                break;
            default:
                this.callback = callback;
                this.owner = Objects.requireNonNull(owner);
                break;
        }
    }

    /**
     * Stores owner without the requireNonNull check. The useExecutor argument is not read.
     */
    public ScreenEventTask(ServiceOwner owner, BundleReceiver callback, byte opType, boolean useExecutor) {
        super(owner, true);
        this.opType = opType;
        this.callback = callback;
        this.owner = owner;
    }

    /**
     * Each case reads owner.service at run time and passes it to BalancerChannel.checkNotNull
     * before calling it.
     */
    @Override
    public final void run() {
        switch (opType) {
            case 0:
                AppMeasurementService appMeasurementService = owner.service;
                BalancerChannel.checkNotNull(appMeasurementService);
                appMeasurementService.getGmpAppId(this.callback);
                break;
            case 1:
                AppMeasurementService appMeasurementService1 = owner.service;
                BalancerChannel.checkNotNull(appMeasurementService1);
                appMeasurementService1.getCachedAppInstanceId(this.callback);
                break;
            case 2:
                AppMeasurementService appMeasurementService2 = owner.service;
                BalancerChannel.checkNotNull(appMeasurementService2);
                appMeasurementService2.generateEventId(this.callback);
                break;
            case 3:
                AppMeasurementService appMeasurementService3 = owner.service;
                BalancerChannel.checkNotNull(appMeasurementService3);
                appMeasurementService3.getCurrentScreenName(this.callback);
                break;
            default:
                AppMeasurementService appMeasurementService4 = owner.service;
                BalancerChannel.checkNotNull(appMeasurementService4);
                appMeasurementService4.getCurrentScreenClass(this.callback);
        }
    }

    /**
     * The behaviour is the same for every opType: the callback gets onBundle(null).
     */
    @Override
    public final void cancel() {
        switch (opType) {
            case 0:
                callback.onBundle(null);
                break;
            case 1:
                callback.onBundle(null);
                break;
            case 2:
                callback.onBundle(null);
                break;
            case 3:
                callback.onBundle(null);
                break;
            default:
                callback.onBundle(null);
                break;
        }
    }
}
