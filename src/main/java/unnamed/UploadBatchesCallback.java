/*
 * Android binder interface with one completion call that may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface UploadBatchesCallback extends IInterface {

    void onComplete() throws RemoteException;
}
