/*
 * Binder stub for upload-batch callbacks that runs the held UploadTask when transaction code 2
 * arrives.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends BinderStub implements UploadBatchesCallback {
   public final UploadTask callback;

   public UploadBatchesCallbackStub(MeasurementHost host, UploadTask callback) {
      super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
      this.callback = callback;
   }

   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
      // Transaction code 2 signals that the batch upload finished
      if (code == 2) {
         this.onComplete();
         return true;
      } else {
         // Any other transaction code is left unhandled, returning false without touching reply.
         return false;
      }
   }

   @Override
   public final void onComplete() {
      this.callback.run();
   }
}
