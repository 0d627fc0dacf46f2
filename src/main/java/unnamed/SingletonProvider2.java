/*
 * Provider whose get returns one AudienceFlags value held in a Lazy. The Lazy belongs to the
 * single static INSTANCE, which is built when the class initializes.
 */
package unnamed;

public final class SingletonProvider2 implements Provider2 {
   public final Lazy provider;
   public static final SingletonProvider2 INSTANCE;

   public SingletonProvider2() {
      AudienceFlags flags = new AudienceFlags();
      this.provider = new Lazy(flags);
   }

   @Override
   public final Object get() {
      return (AudienceFlags)this.provider.value;
   }

   // Touching INSTANCE forces this class to be initialized.
   public static void preload() {
      // Reading the value also makes the provider's Lazy produce its AudienceFlags, beyond just
      // initializing the class.
      AudienceFlags flags = (AudienceFlags)INSTANCE.provider.value;
   }

   static {
      SingletonProvider2 instance = new SingletonProvider2();
      INSTANCE = instance;
   }
}
