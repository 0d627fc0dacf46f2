/*
 * Holds one shared map-entry type with string keys, message values and ProtoMessage's default
 * instance.
 */
package unnamed;

public abstract class EntryDefaults {
    public static final MapEntryType DEFAULT_ENTRY = new MapEntryType(
        ProtoFieldType.STRING, 
        ProtoFieldType.MESSAGE, 
        ProtoMessage.createDefault()
    );
}
