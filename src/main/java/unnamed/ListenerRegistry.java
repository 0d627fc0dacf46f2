/*
 * Holds loader entries keyed by int, and clearListeners stops and detaches them all before
 * emptying the map.
 */
package unnamed;

public class ListenerRegistry extends Renderer {
   public static final RegistryFactory defaultSpec = new RegistryFactory((byte)1);
   public final IntObjectMap listeners = new IntObjectMap(0);
   public boolean released = false;

   @Override
   public final void clearListeners() {
      IntObjectMap l = this.listeners;
      int index = 0;

      for(int size = l.size; index < size; ++index) {
         LoaderEntry listener = (LoaderEntry)l.valueAt(index);
         AsyncLoader loader = listener.loader;
         loader.cancelLoad();
         loader.abandoned = true;
         LoaderCallbackObserver observer = listener.observer;
         if (observer != null) {
            listener.removeObserver(observer);
         }

         LoaderEntry registered = loader.listener;
         if (registered != null) {
            if (registered != listener) {
               ArgumentErrors.fail("Attempting to unregister the wrong listener");
               return;
            }

            loader.listener = null;
            loader.reset = true;
            loader.started = false;
            loader.abandoned = false;
            loader.contentChanged = false;
         } else {
            StateErrors.fail("No listener register");
            return;
         }
      }

      int count = l.size;
      Object[] values = l.values;

      for(int slot = 0; slot < count; ++slot) {
         values[slot] = null;
      }

      l.size = 0;
   }
}
