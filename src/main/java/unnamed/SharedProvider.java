/*
 * Singleton Provider2 whose get returns the SharedValue wrapped in a Lazy that is created once
 * with the instance.
 */
package unnamed;

public final class SharedProvider implements Provider2 {
   public static final SharedProvider INSTANCE = new SharedProvider();
   public final Lazy holder = new Lazy(new SharedValue());

   @Override
   public final Object get() {
      return (SharedValue)this.holder.value;
   }
}
