/*
 * Rejects a script method's argument list with a TypeError ScriptError when it is shorter than the
 * minimum or longer than the maximum; a size equal to the bound passes.
 */
package unnamed;

import java.util.List;

/** Argument count checks of the script methods. */
public final class ArgumentChecks {
    public static void requireAtLeast(String method, int count, List args) {
        if (args.size() < count) {
            throw new ScriptError("TypeError: " + method + " needs at least " + count + " argument(s)");
        }
    }

    public static void requireAtMost(String method, int count, List args) {
        if (args.size() > count) {
            throw new ScriptError("TypeError: " + method + " takes at most " + count + " argument(s)");
        }
    }
}
