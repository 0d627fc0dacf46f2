package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback the scope panel runs on the canvas: close, and after it was shown, hidden or resized. */
public interface ScopeCallback extends Function0<Object> {
}
