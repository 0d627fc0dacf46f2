package unnamed;

import java.util.List;

/** A script function: its parameters, its body and the scope it was defined in (its closure). */
public final class ScriptFunction extends ScriptCallable {
    public final String name;
    public final List<String> params;
    /** A block, or an expression for an arrow function with an expression body. */
    public final ScriptNode body;
    public final BatchRunner closure;

    public ScriptFunction(String name, List<String> params, ScriptNode body, BatchRunner closure) {
        this.name = name;
        this.params = params;
        this.body = body;
        this.closure = closure;
    }

    /** Missing arguments are undefined, extra ones are dropped. */
    @Override
    public ScriptValue call(BatchRunner state, List args) {
        Interpreter interpreter = (Interpreter) closure.interpreter;
        BatchRunner scope = new BatchRunner(closure);
        for (int i = 0; i < params.size(); i++) {
            scope.declare(params.get(i), i < args.size() ? (ScriptValue) args.get(i) : UNDEFINED);
        }
        if (!body.kind.equals("block")) {
            return interpreter.evaluate(scope, body);
        }
        ScriptValue outcome = interpreter.execute(scope, body);
        if (outcome == RETURN) {
            ScriptValue result = interpreter.returnValue;
            interpreter.returnValue = UNDEFINED;
            return result;
        }
        return UNDEFINED;
    }

    @Override
    public String asString() {
        return "function " + name;
    }
}
