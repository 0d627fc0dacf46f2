package unnamed;

import java.util.List;

public final class LongListMessage extends ProtoMessageBase {
    private static final LongListMessage DEFAULT_INSTANCE = new LongListMessage();
    private int zzb;
    private int zzd;
    private ProtoList zze = ProtoArrayList.EMPTY;

    static {
        ProtoMessageBase.registerDefaultInstance(LongListMessage.class, DEFAULT_INSTANCE);
    }

    public static TraceMetricBuilder newBuilder() {
        return (TraceMetricBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void addAllValues(List list) {
        ProtoList values = this.zze;
        if (!((ListFlags) values).isMutable) {
            ProtoArrayList current = (ProtoArrayList) values;
            values = current.mutableCopyWithCapacity(current.size << 1);
            this.zze = values;
        }
        GeneratedMessageLiteBuilder.addAll(list, values);
    }

    public final boolean hasValue() {
        return (this.zzb & 1) != 0;
    }

    public final int getValue() {
        return this.zzd;
    }

    public final void setValue(int n) {
        this.zzb |= 1;
        this.zzd = n;
    }

    public final List getValuesList() {
        return this.zze;
    }

    public final int getValuesCount() {
        return ((ProtoArrayList) this.zze).size();
    }

    public final long getValueAt(int n) {
        return ((ProtoArrayList) this.zze).getLong(n);
    }

    @Override
    public final Object dynamicMethod(int n) {
        switch (n - 1) {
            case 2:
                Object[] arr = {"", "", ""};
                final LongListMessage defaultInstance = DEFAULT_INSTANCE;
                return new StructureInfo(defaultInstance, "", arr);
            case 3:
                return new LongListMessage();
            case 4:
                return new TraceMetricBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessageBase.createParser(LongListMessage.class);
            default:
                return null;
        }
    }
}
