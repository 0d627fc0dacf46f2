/*
 * Carries the suspended state of the owner's requestCredentialWithRetry: on resume, invokeSuspend
 * stores the result, sets label's sign bit and re-enters that method with a null first argument
 * and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.app.Activity;
import android.content.pm.PackageManager;

public final class ActivityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Activity activity;
    public final GoogleSignInHelper owner;

    public ActivityContinuation(GoogleSignInHelper helper, ContinuationImpl c) {
        super(c);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.requestCredentialWithRetry(null, this);
    }
}
