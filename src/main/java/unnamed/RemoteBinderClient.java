/*
 * Remote service proxy over a binder and descriptor; all behavior comes from its superclass.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderClient extends RemoteServiceProxy {
    public RemoteBinderClient(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }
}
