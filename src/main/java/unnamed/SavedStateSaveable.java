/*
 * Gives composed content, per key, a saveable registry seeded from a map of saved values. On the
 * first composition for a key, it checks the key type, builds an Entries registry from that key's
 * saved map and remembers it. It then provides that registry through two provided values around
 * the content. It also registers an effect keyed on this provider, the key and the registry. The
 * restart scope captures the original arguments so the call can be replayed.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;

public final class SavedStateSaveable implements SaveableStateProvider
{
    public static final ScheduledTask SAVER;
    public SaveableDelegate delegate;
    /**
     * Saved values looked up by the keys passed to RenderContent. They are read here, never
     * removed.
     */
    public final Map values;
    public final EntryStore pendingEntries;
    public final LibraryCallback isSupportedType;
    
    public SavedStateSaveable(final Map values) {
        super();
        this.values = values;
        final long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        this.pendingEntries = new EntryStore();
        // Key-type check, also handed to every Entries registry built here.
        this.isSupportedType = new LibraryCallback(this, (byte)27);
    }
    
    @Override
    public final void RenderContent(final Object obj, final Flow flow, final Composer composer, int n) {
        composer.startReplaceableGroup(533563200);
        final int n2 = n;
        // Each parameter has a two-bit change slot in n: 0x6 for obj, 0x30 for flow and 0x180 for
        // this. An empty slot is filled from composer.changed, with the higher bit meaning changed
        // and the lower meaning unchanged.
        if ((n & 0x6) == 0x0) {
            n |= (composer.changed(obj) ? 4 : 2);
        }
        int n3 = n;
        if ((n2 & 0x30) == 0x0) {
            if (composer.changed(flow)) {
                n3 = (n | 0x20);
            }
            else {
                n3 = (n | 0x10);
            }
        }
        int n4 = n3;
        if ((n2 & 0x180) == 0x0) {
            if (composer.changed(this)) {
                n4 = (n3 | 0x100);
            }
            else {
                n4 = (n3 | 0x80);
            }
        }
        // The body runs unless every slot says unchanged and bit 0 is clear. With n = 0 and
        // nothing changed, n4 is 0x92 and the group can be skipped.
        if (composer.shouldExecute(n4 & 0x1, (n4 & 0x93) != 0x92)) {
            composer.recordKey(obj);
            Object remembered = composer.rememberedValue();
            final Object empty = Composers.EMPTY;
            if (remembered == empty) {
                // An unsupported key type is reported through collapse before any registry is
                // remembered for it.
                if (!(boolean)this.isSupportedType.invoke(obj)) {
                    ActionHandler.collapse(obj, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ");
                    return;
                }
                // The saved map for this key may be absent, and it is passed to the registry as
                // found.
                remembered = this.values.get(obj);
                final NodeProvider mapSaver = SaverProviders.mapSaver;
                final LibraryCallback actionHandler2 = this.isSupportedType;
                final Entries obj2 = new Entries(new ValuesProvider((Map)remembered, actionHandler2));
                composer.updateRememberedValue(obj2);
                remembered = obj2;
            }
            ProvideUtils.provideAll(new ProvidedValue[] { SaverProviders.mapSaver.createNode((Entries)remembered), SaverHolder.listSaver.createNode((Entries)remembered) }, flow, composer, ((n4 & 0x70) | 0x8));
            // Uses | rather than ||, so every changed call runs and records its slot. The effect
            // is rebuilt when the provider, key or registry changes.
            final boolean changed = composer.changed((Object)this) | composer.changed(obj) | composer.changed(remembered);
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                effect = new KeyedEffect(this, obj, (Entries)remembered, (byte)2);
                composer.updateRememberedValue(effect);
            }
            Equality.effect(Unit.INSTANCE, (Callback)effect, composer);
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The replay block receives n2, the flags as passed in, not the augmented ones.
        final ScopeUpdateRecord endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeUpdate((byte)11, n2, this, obj, flow);
        }
    }
    
    static {
        final LibraryFunction2 obj = new LibraryFunction2((byte)26);
        final ValueSerializer p = new ValueSerializer((byte)12);
        SAVER = new ScheduledTask((byte)11, obj, p, false);
    }
}
