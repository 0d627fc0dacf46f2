/*
 * Protocol-buffer style message holding a settings sub-message, two byte-string fields and an
 * integer version. Its static setters are used by SettingsBuilder. The static initializer builds
 * one default instance and registers it with GeneratedMessage. newBuilder, parseFrom and
 * dynamicMethod all start from that instance, so the runtime can create fresh messages and
 * builders and read the message layout.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage3 extends GeneratedMessage {
   private Settings settings;
   private ByteString2 firstBytes;
   private ByteString2 secondBytes;
   /**
    * Presence bits for the fields. Bit value 1 is set by setSettings and is not cleared anywhere
    * in this class.
    */
   private int bitField;
   public static final int DEFAULT_TAG;
   private static final ConfigMessage3 DEFAULT_INSTANCE;
   private int version;

   public ConfigMessage3() {
      ByteString2 empty = ByteString2.EMPTY;
      this.firstBytes = empty;
      this.secondBytes = empty;
   }

   /**
    * Stores the value as given without a null check, unlike the byte setters, and marks settings
    * as present.
    */
   public static void setSettings(ConfigMessage3 message, Settings value) {
      message.settings = value;
      message.bitField |= 1;
   }

   public static void clearVersion(ConfigMessage3 message) {
      message.version = 0;
   }

   /**
    * Null is rejected. The constructor starts both byte fields at ByteString2.EMPTY, so neither
    * field is ever null.
    */
   public static void setFirstBytes(ConfigMessage3 message, ByteStringValue value) {
      Objects.requireNonNull(value);
      message.firstBytes = value;
   }

   public static void setSecondBytes(ConfigMessage3 message, ByteStringValue value) {
      Objects.requireNonNull(value);
      message.secondBytes = value;
   }

   public final int getVersion() {
      return this.version;
   }

   public final Settings getSettings() {
      Settings settings = this.settings;
      // An unset settings field reads as Settings' default instance, so callers never get null
      // from this getter.
      return settings == null ? Settings.getDefaultInstance() : settings;
   }

   public final ByteString2 getFirstBytes() {
      return this.firstBytes;
   }

   public final ByteString2 getSecondBytes() {
      return this.secondBytes;
   }

   public static SettingsBuilder newBuilder() {
      return (SettingsBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ConfigMessage3 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Dispatches on the generated-message method ordinal.
   @Override
   public final Object dynamicMethod(int what) {
      // The ordinal is shifted down by one before matching. For example, what = 4 lands on case 3
      // and returns a new empty message, and what = 6 lands on case 5 and returns the shared
      // default. Ordinals with no case return null.
      switch(what - 1) {
      case 2:
         Object[] objects = new Object[]{"", "", "", "", ""};
         ConfigMessage3 instance = DEFAULT_INSTANCE;
         return new RawMessageInfo(instance, "", objects);
      case 3:
         return new ConfigMessage3();
      case 4:
         return new SettingsBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static ConfigMessage3 parseFrom(ByteString2 data, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
      return (ConfigMessage3)GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   static {
      DEFAULT_TAG = 0;
      // Runs once when the class loads. DEFAULT_INSTANCE is assigned before registration, so the
      // registered default and the field are the same object.
      ConfigMessage3 instance = new ConfigMessage3();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefault(ConfigMessage3.class, instance);
   }
}
