/*
 * Routes a two-argument call to one of several receivers, choosing by kind. The receiver comes
 * from ReceiverFunctionRef, and its expected type depends on kind: a ContentLambda for 0, an
 * EntryRecordBuilder for 1, a PagerController for 2 and 3, and a ValueRecordBuilder for any other
 * value. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Invoke Lambda With Two Arguments
 */
public final class ComposeDispatcher extends ReceiverFunctionRef implements Function2 {
    public final byte kind;

    /**
     * The first six arguments pass unchanged to ReceiverFunctionRef, and only ordinalType is kept
     * here. It decides both the branch and the cast applied to receiver.
     */
    public ComposeDispatcher(int implSize, Object arity, Class<?> fieldName, String jvmTypeDesc, String jvmMethodDesc, int implMethodDesc, byte ordinalType) {
        super(implSize, arity, fieldName, jvmTypeDesc, jvmMethodDesc, implMethodDesc);
        this.kind = ordinalType;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = kind;
        UnitValue unit = UnitValue.INSTANCE;

        Object object = this.receiver;
        switch (b) {
            case 0:
            {
                GroupComposer composer = (GroupComposer) p1;
                // The argument order reverses here, so the int goes first and the composer second
                // in the call to render.
                int i = ((Number) p2).intValue();
                ((ContentLambda) object).render(i, composer);
                return unit;
            }
            case 1:
            {
                String key = (String) p1;
                ProtoMessage value = (ProtoMessage) p2;
                MessageBuilder builder = (EntryRecordBuilder) object;
                // A null key or value fails here with NullPointerException before ensureMutable
                // runs, so the builder is left untouched.
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                // ensureMutable has to come before getMutableEntryMap, so the put lands on the
                // builder's own message.
                builder.ensureMutable();
                ((EntryRecord) builder.message).getMutableEntryMap().put(key, value);

                return unit;
            }
            case 2:
            {
                long offset = ((PackedVelocity) p1).packed;
                Continuation continuation = (Continuation)p2;
                PagerController pager = (PagerController) object;
                // Cases 2 and 3 differ only in the kind value handed to OffsetLaunchBlock. The
                // launch is fire-and-forget, so this returns at once without waiting for the
                // block.
                CoroutineLauncher.launch(pager.scopeHolder.getCoroutineScope(), null,new OffsetLaunchBlock(pager, offset, null, kind), 3);
                return unit;
            }
            case 3:
            {
                long offset = ((PackedVelocity) p1).packed;
                Continuation continuation = (Continuation)p2;
                PagerController pager = (PagerController) object;
                CoroutineLauncher.launch(pager.scopeHolder.getCoroutineScope(), null,new OffsetLaunchBlock(pager, offset, null, kind), 3);
                return unit;            }
            default:
            {
                String key = (String) p1;
                ProtoMessage value = (ProtoMessage) p2;
                MessageBuilder builder = (ValueRecordBuilder) object;
                Objects.requireNonNull(key);
                Objects.requireNonNull(value);
                builder.ensureMutable();
                ((ValueRecord) builder.message).getMutableValueMap().put(key, value);
                return unit;
            }
        }
    }
}
