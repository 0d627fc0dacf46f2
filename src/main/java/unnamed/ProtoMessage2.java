/*
 * Message type with two int fields built on ProtoLiteBase. Its static block creates and registers
 * a single default instance. dynamicMethod returns that instance or uses it to build the message
 * info and the wrapper.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoLiteBase {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int count_;
    private int limit_;

    @Override // unnamed.ProtoLiteBase
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted down by one: 1 gives the byte 1, 3 the message info, 4 a fresh
        // instance. 5 gives a wrapper over the default instance, and 6 the default instance
        // itself.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldInfo.VERIFIER});
            case 3:
                return new ProtoMessage2();
            case 4:
                return new WrappedOp2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteBase.registerDefaultInstance(ProtoMessage2.class, defaultInstance);
    }
}
