package unnamed;

/**
 * Creates one shared MapEntryType in the static initializer, using FieldType.STRING for both type
 * arguments.
 */
public abstract class StringTypes {
   public static final MapEntryType EMPTY_STRING;

   static {
      KeyType stringType = FieldType.STRING;
      EMPTY_STRING = new MapEntryType(stringType, stringType, "");
   }
}
