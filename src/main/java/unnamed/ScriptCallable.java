package unnamed;

import java.util.List;

/** A value the script can call: f(a, b). */
public abstract class ScriptCallable implements ScriptValue {
    public abstract ScriptValue call(BatchRunner state, List args);

    @Override
    public String asString() {
        return "function";
    }
}
