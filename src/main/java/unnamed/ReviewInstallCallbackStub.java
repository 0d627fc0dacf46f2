/*
 * Holds the review service and a task completion source for an install callback. The constructor
 * registers the object through attachInterface under the in-app review callback interface name.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewInstallCallbackStub extends BaseCarrier {
    public final TaskCompletionSource taskSource;
    public final Descriptor descriptor = new Descriptor("OnRequestInstallCallback");
    public final ReviewService delegate;

    public ReviewInstallCallbackStub(ReviewService service, TaskCompletionSource taskSource) {
        super((byte) 3);
        delegate = service;
        attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        this.taskSource = taskSource;
    }
}
