/*
 * Static initializers, run once when the class is first initialized, fill int tables that map enum
 * ordinals to switch case numbers. Each table is sized by its enum's values() length and gets 1,
 * 2, 3 (and 4 in the four-entry tables) at ordinals 0 upward; any later slots stay 0. Three tables
 * are published through public static final fields, and the rest are local to the second block.
 */
package unnamed;

/**
 * Maps Mode ordinals 0-2 to case labels 1-3, and the kinds' ordinals below in the same way. An
 * entry left at 0 matches no case.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        // Sizing by Mode.values().length gives one slot per constant, so if Mode has more than
        // three constants, the later ordinals stay at 0.
        int[] map = new int[Mode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Mode = map;
    }

    /**
     * These fields have no initializers; as static finals they must be assigned exactly once,
     * which the following static block does.
     */
    public static final int[] $SwitchMap$unnamed$ValueKind;
    public static final int[] $SwitchMap$unnamed$EntryKind;

    // Only two of the tables are kept; the others are built and discarded.
    static {
        // Static blocks run in source order, so the Mode table is already published when this
        // block starts.
        int[] valueKindMap = new int[ValueKind.values().length];
        try {
            valueKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            valueKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // This table has four entries, mapping ordinals 0 to 3 onto case numbers 1 to 4.
        int[] shapeKindMap = new int[ShapeKind.values().length];
        try {
            shapeKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            shapeKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            shapeKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            shapeKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] stateKindMap = new int[StateKind.values().length];
        try {
            stateKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ValueKind = stateKindMap;
        int[] entryKindMap = new int[EntryKind.values().length];
        try {
            entryKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            entryKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The EntryKind table is published exactly as it was built just above.
        $SwitchMap$unnamed$EntryKind = entryKindMap;
        int[] alignKindMap = new int[AlignKind.values().length];
        try {
            alignKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            alignKindMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        int[] orderKindMap = new int[OrderKind.values().length];
        try {
            orderKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            orderKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            orderKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] sizeKindMap = new int[SizeKind.values().length];
        try {
            sizeKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sizeKindMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
