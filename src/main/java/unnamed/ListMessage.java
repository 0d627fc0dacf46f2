/*
 * A message type with a single list field, items_, registered with c78 through its shared default
 * instance in the static block.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends c78 {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private r78 items_ = p88.e;

    static {
        c78.o(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int operation) {
        // Dispatch uses operation minus one: operation 3 builds a q88, 4 a new instance, 5 a bs8,
        // 6 returns the default instance, 7 calls c78.m, and any other value returns null.
        int op = operation - 1;
        if (op == 2) {
            Object[] objArr = {"", dv8.class};
            String str = "";
            return new q88(DEFAULT_INSTANCE, str, objArr);
        }
        if (op == 3) {
            return new ListMessage();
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
        return c78.m(ListMessage.class);
    }

    public final List getItems() {
        return this.items_;
    }
}
