/*
 * Carries a suspended ImageLoader.load call: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls load again with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageLoadContinuation extends ContinuationImpl {
    /**
     * Value the coroutine resumed with, set before load is entered again.
     */
    public Object result;
    public final ImageLoader loader;
    public int label;
    // State kept across suspension points
    public RequestScope scope;
    public ImageRequest request;
    public LoadTarget target;
    public Bitmap2 bitmap;
    public boolean handled;

    public ImageLoadContinuation(ImageLoader imageLoader, Continuation continuation) {
        super(continuation);
        this.loader = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, 0, this);
    }
}
