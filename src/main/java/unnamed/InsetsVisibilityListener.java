/*
 * Mirrors into a shared AtomicBoolean whether the IME type is among the insets the window
 * controller can currently control, updating it on every change callback.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   public final AtomicBoolean imeVisible$delegate;

   public InsetsVisibilityListener(AtomicBoolean imeVisible) {
      this.imeVisible$delegate = imeVisible;
   }

   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
      this.imeVisible$delegate.set((typeMask & WindowInsets.Type.ime()) != 0);
   }
}
