package unnamed;

import java.util.ArrayList;

/**
 * The script's console: console.log(a, b, ...) appends the values, joined by spaces, as a line of
 * contents, which ChipScriptView shows while the chip's logging is on. Only the last LIMIT
 * characters are kept, as a script may log on every simulation step.
 */
public final class ScriptLog implements ScriptValue {
    private static final int LIMIT = 2000;
    public final StringBuilder contents = new StringBuilder();

    @Override
    public ScriptValue call(String method, BatchRunner hub, ArrayList args) {
        if (!method.equals("log") && !method.equals("info") && !method.equals("warn") && !method.equals("error")) {
            return ScriptValue.super.call(method, hub, args);
        }
        for (int i = 0; i < args.size(); i++) {
            contents.append(i > 0 ? " " : "").append(((ScriptValue) args.get(i)).asString());
        }
        contents.append('\n');
        if (contents.length() > LIMIT) {
            contents.delete(0, contents.length() - LIMIT);
        }
        return UNDEFINED;
    }

    public void clear() {
        contents.setLength(0);
    }

    @Override
    public String asString() {
        return "[object console]";
    }
}
