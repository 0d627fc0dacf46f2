/*
 * Provides a message type with one shared default instance, built and registered with MessageBase
 * once in the static block; dynamicMethod serves the base class's numbered requests from that
 * instance.
 */
package unnamed;

public final class ConfigMessage5 extends MessageBase {
    private static final ConfigMessage5 zzb;
    private int zzd;
    private KeyField zze;
    private KeyField zzf;
    private int zzg;

    static {
        ConfigMessage5 instance = new ConfigMessage5();
        zzb = instance;
        MessageBase.registerDefaultInstance(ConfigMessage5.class, instance);
    }

    @Override // unnamed.MessageBase
    public final Object dynamicMethod(int i) {
        // Requests are 1-based: i=1 gives the byte 1, i=3 schema info, i=4 a new instance, i=5 a
        // provider wrapping zzb and i=6 zzb itself; i=2 or any other value reaches throw null.
        int methodIndex = i - 1;
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex != 4) {
                        if (methodIndex != 5) {
                            throw null;
                        }
                        return zzb;
                    }
                    return new DefaultInstanceProvider(zzb);
                }
                return new ConfigMessage5();
            }
            return new RawMessageInfo(zzb, "", new Object[]{"", "", "", "", ConfigDefaults.DEFAULT});
        }
        return (byte) 1;
    }
}
