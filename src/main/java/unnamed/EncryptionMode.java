package unnamed;

/** Koin qualifiers of the string cipher: RELEASE_ENCRYPT names the Serializer, RELEASE_DECRYPT the Dispatcher. */
public enum EncryptionMode {
    RELEASE_ENCRYPT,
    RELEASE_DECRYPT
}
