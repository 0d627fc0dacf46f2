/*
 * Process-wide provider: INSTANCE is created when the class initializes, and its constructor
 * builds one ProvidedInstance immediately and stores it in a Lazy. get() returns that Lazy's value
 * cast to ProvidedInstance.
 */
package unnamed;

public final class SingletonProvider4 implements Provider2 {
   public static final SingletonProvider4 INSTANCE;
   public final Lazy provider;

   static {
      INSTANCE = new SingletonProvider4();
   }

   public SingletonProvider4() {
      super();
      ProvidedInstance instance = new ProvidedInstance();
      Lazy holder = new Lazy(instance);
      this.provider = holder;
   }

   @Override
   public final ProvidedInstance get() {
      return (ProvidedInstance)this.provider.value;
   }
}
