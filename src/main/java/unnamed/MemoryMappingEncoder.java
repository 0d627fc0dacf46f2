/*
 * Writes a ModuleImage to an EncoderWriter as four fields: the base address and size as longs, the
 * name as given, and the uuid as bytes. Both casts assume ModuleImageImpl.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes a {@link ModuleImage}; its uuid string is written as a byte array.
 */
public final class MemoryMappingEncoder implements ReportEncoder {

  public static final MemoryMappingEncoder INSTANCE = new MemoryMappingEncoder();
  public static final FieldName BASE_ADDRESS_KEY = FieldName.of("baseAddress");
  public static final FieldName SIZE_KEY = FieldName.of("size");
  public static final FieldName NAME_KEY = FieldName.of("name");
  public static final FieldName UUID_KEY = FieldName.of("uuid");

  @Override
  public final void encode(Object obj, Object ctx)
      throws IOException {
    final ModuleImage map = (ModuleImage) obj;
    final EncoderWriter proto = (EncoderWriter) ctx;
    proto.addLongField(BASE_ADDRESS_KEY, ((ModuleImageImpl) map).baseAddress);
    ModuleImageImpl image = (ModuleImageImpl) map;
    proto.addLongField(SIZE_KEY, image.size);
    proto.addField(NAME_KEY, image.name);
    String uuid = image.uuid;
    // A null uuid is written as a null field value. Otherwise it becomes bytes using
    // EncodingCharsets.CHARSET, so its length in bytes depends on that charset.
    proto.addField(UUID_KEY, uuid != null ? uuid.getBytes(EncodingCharsets.CHARSET) : null);
  }
}
