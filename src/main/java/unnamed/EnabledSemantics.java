/*
 * Node subclass holding a mutable enabled flag; Q0 writes that flag, boxed as a Boolean, into the
 * given t96 under key p96.K, so the value recorded is whatever enabled holds when Q0 runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EnabledSemantics extends yo0 {
    public boolean enabled;

    public EnabledSemantics(rj4 node, cz5 modifierScope, boolean mustSaveLayer, boolean additionalNode, String screenName, fz5 modifier, Function0 target) {
        super(node, modifierScope, mustSaveLayer, additionalNode, screenName, modifier, target);
    }

    @Override
    public void Q0(t96 option) {
        boolean enabled = this.enabled;
        uj3[] keys = q96.a;
        s96 key = p96.K;
        uj3 delegatedProperty = q96.a[23];
        Boolean bool = Boolean.valueOf(enabled);
        option.a(key, bool);
    }
}
