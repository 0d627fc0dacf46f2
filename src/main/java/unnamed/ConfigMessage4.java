/*
 * Message with a payload field, which defaults to tc8.b, and a config field; one shared default
 * instance, registered with dd8 at class load, backs newBuilder, parseFrom and p.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.util.Objects;

public final class ConfigMessage4 extends dd8 {
   private static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
   // field names are resolved reflectively by the message runtime
   private int zzd;
   private y28 zzf;
   private tc8 zze = tc8.b;

   static {
      dd8.k(ConfigMessage4.class, DEFAULT_INSTANCE);
   }

   public static sa9 newBuilder() {
      return (sa9)DEFAULT_INSTANCE.q();
   }

   public static ConfigMessage4 parseFrom(ByteArrayInputStream stream, zc8 registry) throws ld8 {
      dd8 message = dd8.g(DEFAULT_INSTANCE, new vc8(stream), registry);
      dd8.n(message);
      return (ConfigMessage4)message;
   }

   /**
    * Rejects a null payload with a NullPointerException.
    */
   public static void setPayload(ConfigMessage4 message, sc8 payload) {
      Objects.requireNonNull(payload);
      message.zze = payload;
   }

   public static void setConfig(ConfigMessage4 message, y28 config) {
      message.zzf = config;
      // Bit 1 of zzd marks the config as set, even when the config passed in is null.
      message.zzd |= 1;
   }

   @Override
   public final Object p(int method) {
      // Cases are keyed on method minus one, so method 4 gives a new message, 5 gives a builder
      // and 6 gives the default instance; any other value returns null.
      switch(method - 1) {
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return new wd8(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new ConfigMessage4();
      case 4:
         return new sa9(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public final tc8 getPayload() {
      return this.zze;
   }
}
