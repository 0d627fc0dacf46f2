/*
 * Two composable functions follow the same pattern. Each folds its change flags into a dirty
 * bitmask, passes a skip test to composer.N, and either builds content or calls composer.Q.
 * Afterwards, if composer.r() returns a scope, it stores a record of the call's arguments in that
 * scope's d field. iconSize is shared between the two functions.
 */
package unnamed;

public abstract class ComposeIcons
{
    /**
     * Works out to 50 / 2.4142137, about 20.71.
     */
    public static final float iconSize;
    
    public static final void Backdrop(EmitTarget modifier, Composer composer, int changed, int defaults) {
        composer.X(694251107);
        // With bit 0 of defaults set, the caller's modifier is replaced by Modifiers.a and dirty
        // gets bits 2 and 4 (0x6). Example: defaults 1, changed 0 gives dirty 6, so dirty & 3 is 2
        // and N receives false.
        final int useDefaultModifier = defaults & 0x1;
        int dirty;
        if (useDefaultModifier != 0) {
            dirty = changed | 0x6;
        }
        else {
            // composer.f on the modifier chooses between flag 4 and flag 2.
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        if (composer.N(dirty & 0x1, (dirty & 0x3) != 0x2)) {
            if (useDefaultModifier != 0) {
                modifier = Modifiers.a;
            }
            final EmitTarget sized = wh6.g(modifier, ComposeIcons.iconSize, 25.0f);
            final long color = ((e37) composer.j(f37.a)).a;
            LogSiteFormatter.d(composer, LocaleUtils.l(sized, new zc((byte)0, color)));
        }
        else {
            composer.Q();
        }
        final ScopeUpdateRecord scope = composer.r();
        if (scope != null) {
            // The captured modifier is the one after default replacement.
            scope.d = new IconContent(modifier, changed, defaults);
        }
    }
    
    public static final void Icon(final lt4 lt4, final EmitTarget emitTarget, long color, final Composer composer, final int changed) {
        composer.X(1776202187);
        // Bit 0x80 is always set, bits 4/2 come from lt4 and bits 32/16 come from emitTarget.
        // Example: changed 0, lt4 true and emitTarget false give 0x94, and 0x94 & 0x93 = 0x90,
        // which differs from 0x92.
        final int dirty = (composer.f(lt4) ? 4 : 2) | changed | (composer.f(emitTarget) ? 32 : 16) | 0x80;
        if (composer.N(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            composer.S();
            int flags;
            if ((changed & 0x1) != 0x0 && !composer.x()) {
                composer.Q();
                // The mask clears bits 0x80, 0x100 and 0x200; both branches keep the same bits,
                // and only the else branch replaces color.
                flags = (dirty & 0xFFFFFC7F);
            }
            else {
                flags = (dirty & 0xFFFFFC7F);
                color = 9205357640488583168L;
            }
            composer.q();
            final int stateFlags = flags & 0xE;
            Object callback = composer.K();
            // A new q0 callback is built when the lt4 flag is 4 (0x94 gives 0x14 & 0xE = 4) or
            // when composer.K() returns Composer.Companion.a; otherwise the object from K() is
            // reused.
            if (stateFlags == 0x4 || callback == Composer.Companion.a) {
                callback = new q0(lt4, (byte)8);
                composer.g0(callback);
            }
            final EmitTarget semantics = i96.a(emitTarget, false, (Callback)callback);
            ParcelWriter.b(lt4, rt2.c, bx7.A(-1653527038, new wc(color, semantics), composer), composer, stateFlags | 0x1B0);
        }
        else {
            composer.Q();
        }
        final ScopeUpdateRecord scope = composer.r();
        if (scope != null) {
            scope.d = new xc(lt4, emitTarget, color, changed);
        }
    }
    
    static {
        iconSize = 25.0f * 2.0f / 2.4142137f;
    }
}
