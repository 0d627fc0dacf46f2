package unnamed;

import java.util.HashMap;

/**
 * A script scope: its variables, the enclosing scope and the interpreter running it. Every
 * function call and block gets a child of the scope it runs in; the root holds the globals.
 */
public final class BatchRunner {
    public Object interpreter;
    public final BatchRunner parent;
    public final HashMap<String, ScriptValue> variables = new HashMap<>();
    /** A block's scope; var declarations pass through it to the enclosing function's scope. */
    public boolean block;

    public BatchRunner(Object interpreter) {
        this.interpreter = interpreter;
        this.parent = null;
    }

    public BatchRunner(BatchRunner parent) {
        this.interpreter = parent.interpreter;
        this.parent = parent;
    }

    public void declare(String name, ScriptValue value) {
        variables.put(name, value);
    }

    public ScriptValue lookup(String name) {
        for (BatchRunner scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.variables.get(name);
            if (value != null) {
                return value;
            }
        }
        throw new ScriptError("ReferenceError: " + name + " is not defined");
    }

    /** An undeclared name becomes a global, as in sloppy-mode JavaScript. */
    public void assign(String name, ScriptValue value) {
        BatchRunner scope = this;
        while (!scope.variables.containsKey(name) && scope.parent != null) {
            scope = scope.parent;
        }
        scope.variables.put(name, value);
    }
}
