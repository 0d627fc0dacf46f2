/*
 * Holds one shared Dispatchers instance, created once at class initialization.
 */
package unnamed;

public final class DispatchersHolder {
   public static final Dispatchers DEFAULT;

   static {
      Dispatchers dispatchers = Dispatchers.create();
      DEFAULT = dispatchers;
   }
}
