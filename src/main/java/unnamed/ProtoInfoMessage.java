/*
 * A message type with an integer code and four string fields, of which only code and detail have
 * getters. A default instance is registered with c78 in the static block, and both strings start
 * empty.
 */
package unnamed;

public final class ProtoInfoMessage extends c78 {
    private static final ProtoInfoMessage DEFAULT_INSTANCE = new ProtoInfoMessage();
    private int bitField0_;
    private int code_;
    private String itemName_ = "";
    private String itemType_ = "";
    private String itemLabel_ = "";
    private String detail_ = "";

    static {
        c78.o(ProtoInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCode() {
        return this.code_;
    }

    public final String getDetail() {
        return this.detail_;
    }

    @Override
    public final Object s(int operation) {
        // Dispatch uses operation minus one: 3 builds a q88 from the default instance and a
        // six-element array, 4 a new instance, 5 a bs8, 6 the default, 7 c78.m, and others null.
        int op = operation - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", "", "", ""};
            String str = "";
            return new q88(DEFAULT_INSTANCE, str, objArr);
        }
        if (op == 3) {
            return new ProtoInfoMessage();
        }
        if (op == 4) {
            return new bs8(DEFAULT_INSTANCE);
        }
        if (op == 5) {
            return DEFAULT_INSTANCE;
        }
        if (op != 6) {
            return null;
        }
        return c78.m(ProtoInfoMessage.class);
    }
}
