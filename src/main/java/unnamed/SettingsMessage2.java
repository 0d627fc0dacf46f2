/*
 * Message class holding one int value, built on dd8. A shared default instance is registered
 * through dd8.k when the class loads. p returns objects tied to a code, such as new instances and
 * builders.
 */
package unnamed;

public final class SettingsMessage2 extends dd8 {
    public SettingsMessage2() {
    }

    private static final SettingsMessage2 DEFAULT_INSTANCE;

    private int value;

    public int getValue() {
        return value;
    }

    public static void setValue(SettingsMessage2 msg, int value) {
        msg.value = value;
    }

    static {
        SettingsMessage2 settingsMessage2 = DEFAULT_INSTANCE = new SettingsMessage2();
        dd8.k(SettingsMessage2.class, settingsMessage2);
    }

    @Override
    public final Object p(int code) {
        // Dispatches on code minus one: 2 returns a wd8 for the default instance, 3 a fresh
        // instance, 4 a builder and 5 the default itself. Any other code returns null.
        switch (code - 1) {
            case 2: {
                Object[] objects = new Object[]{""};
                var defaultInstance = DEFAULT_INSTANCE;
                return new wd8(defaultInstance, "", objects);
            }
            case 3: {
                return new SettingsMessage2();
            }
            case 4: {
                return new SettingsBuilder2(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static SettingsBuilder2 newBuilder() {
        return (SettingsBuilder2) DEFAULT_INSTANCE.q();
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
