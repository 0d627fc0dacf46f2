/*
 * Builds the shared serializer, key type descriptor, factory and converter once, when the class is
 * first initialised.
 */
package unnamed;

public abstract class KeyTemplates {
    public static final TypedConverter parametersSerializer;
    public static final KeyTypeDescriptor keyTypeInfo;
    public static final KeyCreator keyFactory;
    public static final KeyMapper keyConverter;
    static {
	 parametersSerializer = new TypedConverter(KeyParameters.class, KeyProto.class, new KeyTypeConverter((byte)5)); 

	 // KeyFormatProto is loaded before the descriptor is built; the descriptor ties KeyProto to
	 // the AES-CTR-HMAC AEAD key type string.
	 ClassPreloader.preload(KeyFormatProto.class); 

	 keyTypeInfo = new KeyTypeDescriptor(3, KeyProto.class, "type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey"); 

	 keyFactory = new KeyCreator(); 

	 keyConverter = new KeyMapper((byte)7); 

    }
  
    public static final byte KEY_VARIANT = 2; 

}
