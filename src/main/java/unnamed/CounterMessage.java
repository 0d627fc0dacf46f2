/*
 * Message with two int fields: setCount and getCount both use zzd, while zze is only read, by
 * getFlags.
 */
package unnamed;

public final class CounterMessage extends dd8 {
   private static final CounterMessage DEFAULT_INSTANCE = new CounterMessage();
   // field names are resolved reflectively by the message runtime
   private int zzd;
   private int zze;

   static {
      dd8.k(CounterMessage.class, DEFAULT_INSTANCE);
   }

   public static s99 newBuilder() {
      return (s99)DEFAULT_INSTANCE.q();
   }

   /**
    * Delegates to dd8.t with the shared default instance, and ld8 is the declared failure.
    */
   public static CounterMessage parseFrom(tc8 data, zc8 registry) throws ld8 {
      return (CounterMessage)dd8.t(DEFAULT_INSTANCE, data, registry);
   }

   public static void setCount(CounterMessage message, int count) {
      message.zzd = count;
   }

   @Override
   public final Object p(int method) {
      // Same dispatch as the other messages: method 4 builds a new message, 5 an s99 builder and 6
      // the default instance, and any other value returns null.
      switch(method - 1) {
      case 2:
         Object[] objects = new Object[]{"", ""};
         return new wd8(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new CounterMessage();
      case 4:
         return new s99(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final int getCount() {
      return this.zzd;
   }

   public final int getFlags() {
      return this.zze;
   }
}
