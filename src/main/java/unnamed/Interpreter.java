/*
 * Walks the ScriptNode tree directly. execute runs statements and reports control flow by
 * returning the BREAK, CONTINUE or RETURN marker, while evaluate computes expression values; the
 * static operate, strictEquals and looseEquals hold the operator rules. Scopes are BatchRunner
 * chains: each block, loop and for-of iteration gets a child marked block, which var declarations
 * climb past. A return sets returnValue before its marker travels up through the enclosing
 * statements.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs parsed scripts (ScriptParser) in its globals, which persist from one run to the next, so a
 * script IC's variables keep their values between simulation steps. Errors throw ScriptError.
 * The app binds its objects as globals with bind(type, object, name): Math is bound at start, the
 * script IC adds its terminals and console, GlobalTypeSolver (CompositeHelper) typed globals.
 */
public final class Interpreter {
    /**
     * Root scope of every run; it outlives each run, and var declarations outside any function
     * land here.
     */
    public final BatchRunner globals = new BatchRunner(this);
    /** The value of the last return statement, taken by the function that ran it. */
    public ScriptValue returnValue = ScriptValue.UNDEFINED;

    public Interpreter() {
        // Math is bound with a null target, so HostObject offers only its static methods.
        bind(Math.class, null, "Math");
    }

    public void bind(Class type, Object holder, String name) {
        globals.declare(name, new HostObject(type, holder));
    }

    /** The object bound as name, or null when name holds no object of that type. */
    public <T> T lookup(Class<T> type, String name) {
        // Reads globals.variables only, so names declared in inner scopes are not found; a plain
        // script value or a host object of another type also gives null.
        ScriptValue value = globals.variables.get(name);
        return value instanceof HostObject && type.isInstance(((HostObject) value).target) ? type.cast(((HostObject) value).target) : null;
    }

    public void run(ScriptNode program) {
        // Reset so a return from an earlier run cannot leak into this one; the outcome of
        // executeItems is dropped, so a top-level return or break just ends the program.
        returnValue = ScriptValue.UNDEFINED;
        try {
            executeItems(globals, program.items);
        } catch (StackOverflowError e) {
            // Deep script recursion exhausts the Java stack; it surfaces as a script error instead
            // of crashing the caller.
            throw new ScriptError("RangeError: Maximum call stack size exceeded");
        }
    }

    private BatchRunner child(BatchRunner state) {
        BatchRunner scope = new BatchRunner(state);
        // The block flag is what var skips over; other declarations stay in this scope.
        scope.block = true;
        return scope;
    }

    /** Function declarations are hoisted: they are bound before the first statement runs. */
    private ScriptValue executeItems(BatchRunner scope, List<ScriptNode> items) {
        for (ScriptNode item : items) {
            // Each function closes over this block's scope, so functions in one block can call
            // each other whatever their order.
            if (item.kind.equals("funcdecl")) scope.declare(item.name, new ScriptFunction(item.name, item.params, item.a, scope));
        }
        for (ScriptNode item : items) {
            ScriptValue outcome = execute(scope, item);
            // The first marker ends the block and goes to the caller; CONTINUE thus leaves the
            // rest of a loop body unrun.
            if (outcome != null) return outcome;
        }
        return null;
    }

    /** Runs a statement: null when it completes normally, else BREAK, CONTINUE or RETURN. */
    public ScriptValue execute(BatchRunner state, ScriptNode n) {
        try {
            return executeStatement(state, n);
        } catch (ScriptError e) {
            if (e.getMessage().contains(" (line ")) throw e;
            throw new ScriptError(e.getMessage() + " (line " + n.line + ")");
        }
    }

    private ScriptValue executeStatement(BatchRunner state, ScriptNode n) {
        switch (n.kind) {
            case "block":
                return executeItems(child(state), n.items);
            case "var":
                // The keyword is in n.name: var climbs to the nearest non-block scope, other
                // keywords declare in the current one.
                BatchRunner target = state;
                while (n.name.equals("var") && target.block) target = target.parent;
                for (ScriptNode decl : n.items) {
                    // A declaration without an initializer leaves an existing variable alone, so
                    // "var count;" at the top of a script keeps count's value between runs;
                    // initializers evaluate in the current scope, not the target.
                    if (decl.a != null || !target.variables.containsKey(decl.name)) {
                        target.declare(decl.name, decl.a == null ? ScriptValue.UNDEFINED : evaluate(state, decl.a));
                    }
                }
                return null;
            case "expr":
                evaluate(state, n.a);
                return null;
            case "if":
                if (evaluate(state, n.a).toBoolean()) return execute(state, n.b);
                return n.c == null ? null : execute(state, n.c);
            case "while":
            case "dowhile":
            case "for":
                // One scope holds the for-init's variables for all iterations, so every closure
                // made in the body sees the same loop variable.
                BatchRunner scope = child(state);
                if (n.a != null && n.kind.equals("for")) execute(scope, n.a);
                // first lets a do-while run its body once before any test.
                boolean first = n.kind.equals("dowhile");
                while (true) {
                    // A for keeps init, test, update and body in a, b, c, d; while and do-while
                    // keep the test in a; a missing test loops until break or return.
                    ScriptNode test = n.kind.equals("for") ? n.b : n.a;
                    if (!first && test != null && !evaluate(scope, test).toBoolean()) return null;
                    first = false;
                    ScriptValue outcome = execute(scope, n.d);
                    // CONTINUE needs no case: it falls through to the update and the next test.
                    if (outcome == ScriptValue.BREAK) return null;
                    if (outcome == ScriptValue.RETURN) return outcome;
                    if (n.kind.equals("for") && n.c != null) evaluate(scope, n.c);
                }
            case "forof":
                for (Iterator it = evaluate(state, n.a).valueIterator(); it.hasNext(); ) {
                    // Each element gets a fresh scope, so closures made in different iterations
                    // keep different values.
                    BatchRunner loop = child(state);
                    loop.declare(n.name, (ScriptValue) it.next());
                    ScriptValue outcome = execute(loop, n.d);
                    if (outcome == ScriptValue.BREAK) return null;
                    if (outcome == ScriptValue.RETURN) return outcome;
                }
                return null;
            case "return":
                // A bare return yields undefined.
                returnValue = n.a == null ? ScriptValue.UNDEFINED : evaluate(state, n.a);
                return ScriptValue.RETURN;
            case "break":
                return ScriptValue.BREAK;
            case "continue":
                return ScriptValue.CONTINUE;
            default:
                // empty, and function declarations (bound when their block starts)
                return null;
        }
    }

    /** A node's value; a value that is not a node is its own value. */
    public ScriptValue evaluate(BatchRunner state, ScriptValue value) {
        if (!(value instanceof ScriptNode)) {
            return value;
        }
        ScriptNode n = (ScriptNode) value;
        switch (n.kind) {
            case "literal":
                return n.value;
            case "ident":
                return state.lookup(n.name);
            case "array":
                return new ScriptArray(evaluateAll(state, n.items));
            case "func":
            case "arrow":
                return new ScriptFunction(n.name, n.params, n.a, state);
            case "logical":
                ScriptValue left = evaluate(state, n.a);
                // Returns the deciding operand itself and evaluates the right side only when
                // needed: for 0 || 5 the left is false, "||" is not "&&", false == false, so 5 is
                // evaluated and returned.
                return left.toBoolean() == n.name.equals("&&") ? evaluate(state, n.b) : left;
            case "binary":
                ScriptValue l = evaluate(state, n.a);
                return operate(n.name, l, evaluate(state, n.b));
            case "cond":
                // Only the chosen branch is evaluated.
                return evaluate(state, evaluate(state, n.a).toBoolean() ? n.b : n.c);
            case "unary":
                // Checked before evaluating the operand so that typeof of an undeclared name gives
                // "undefined" instead of an error.
                if (n.name.equals("typeof")) return new StringValue(typeOf(state, n.a));
                ScriptValue operand = evaluate(state, n.a);
                switch (n.name) {
                    case "!": return BoolValue.of(!operand.toBoolean());
                    case "-": return new ScriptNumber(-operand.asNumber());
                    case "~": return new ScriptNumber((double) ~toInt(operand));
                    // Any other operator, such as unary +, converts the operand to a number.
                    default: return new ScriptNumber(operand.asNumber());
                }
            case "member":
                return property(evaluate(state, n.a), n.name);
            case "index":
                return element(evaluate(state, n.a), evaluate(state, n.b));
            case "call":
                if (n.a.kind.equals("member")) {
                    // The object is evaluated once and the method is looked up by name on it,
                    // which is how host objects' Java methods are reached.
                    ScriptValue object = evaluate(state, n.a.a);
                    if (object instanceof UndefinedValue || object instanceof NullValue) {
                        throw new ScriptError("TypeError: Cannot read properties of " + object.asString() + " (reading '" + n.a.name + "')");
                    }
                    return object.call(n.a.name, state, evaluateAll(state, n.items));
                }
                ScriptValue function = evaluate(state, n.a);
                if (!(function instanceof ScriptCallable)) {
                    // The message names the identifier when the callee is a plain name, otherwise
                    // the value's string form.
                    throw new ScriptError("TypeError: " + (n.a.kind.equals("ident") ? n.a.name : function.asString()) + " is not a function");
                }
                return ((ScriptCallable) function).call(state, evaluateAll(state, n.items));
            case "assign":
                // Compound assignment reads the target before the right side; dropping the
                // trailing "=" gives the operator, so "+=" becomes "+" and ">>>=" becomes ">>>".
                ScriptValue current = n.name.equals("=") ? null : evaluate(state, n.a);
                ScriptValue assigned = evaluate(state, n.b);
                if (!n.name.equals("=")) {
                    assigned = operate(n.name.substring(0, n.name.length() - 1), current, assigned);
                }
                store(state, n.a, assigned);
                return assigned;
            case "preupdate":
            case "postupdate":
                // Both forms store old plus or minus one and differ only in what they yield: with
                // x = 3, x++ gives 3 and ++x gives 4, and x is 4 after either.
                double old = evaluate(state, n.a).asNumber();
                double updated = n.name.equals("++") ? old + 1 : old - 1;
                store(state, n.a, new ScriptNumber(updated));
                return new ScriptNumber(n.kind.equals("preupdate") ? updated : old);
            default:
                throw new ScriptError("SyntaxError: unexpected " + n.kind);
        }
    }

    private ArrayList<ScriptValue> evaluateAll(BatchRunner state, List<ScriptNode> nodes) {
        ArrayList<ScriptValue> values = new ArrayList<>();
        for (ScriptNode node : nodes) values.add(evaluate(state, node));
        return values;
    }

    private void store(BatchRunner state, ScriptNode target, ScriptValue value) {
        // Identifiers assign through the scope chain.
        if (target.kind.equals("ident")) {
            state.assign(target.name, value);
            return;
        }
        ScriptValue object = evaluate(state, target.a);
        if (target.kind.equals("index") && object instanceof ScriptArray) {
            double index = evaluate(state, target.b).asNumber();
            // Only array elements at non-negative whole indexes are writable; a[1.5], a[-1], host
            // fields and string characters all reach the TypeError.
            if (index >= 0 && index == Math.rint(index)) {
                ((ScriptArray) object).set((int) index, value);
                return;
            }
        }
        throw new ScriptError("TypeError: Cannot assign to a property of " + object.asString());
    }

    private static ScriptValue property(ScriptValue object, String name) {
        // Reading from null or undefined is an error; length is answered for arrays and strings,
        // host objects give their public fields, and every other value gives undefined.
        if (object instanceof UndefinedValue || object instanceof NullValue) {
            throw new ScriptError("TypeError: Cannot read properties of " + object.asString() + " (reading '" + name + "')");
        }
        if (name.equals("length") && object instanceof ScriptArray) return new ScriptNumber((double) ((ScriptArray) object).length());
        if (name.equals("length") && object instanceof StringValue) return new ScriptNumber((double) ((StringValue) object).value.length());
        return object instanceof HostObject ? ((HostObject) object).property(name) : ScriptValue.UNDEFINED;
    }

    private static ScriptValue element(ScriptValue object, ScriptValue index) {
        double i = index.asNumber();
        // A non-whole index falls back to a property name: a["length"] converts to NaN, NaN never
        // equals rint(NaN), so it becomes property(a, "length").
        if (object instanceof ScriptArray && i == Math.rint(i)) return ((ScriptArray) object).get((int) i);
        if (object instanceof StringValue && i == Math.rint(i)) {
            String text = ((StringValue) object).value;
            // Strings yield a one-character string, or undefined outside 0 to length - 1.
            return i >= 0 && i < text.length() ? new StringValue(String.valueOf(text.charAt((int) i))) : ScriptValue.UNDEFINED;
        }
        return property(object, index.asString());
    }

    private String typeOf(BatchRunner state, ScriptNode operand) {
        ScriptValue value;
        try {
            value = evaluate(state, operand);
        } catch (ScriptError e) {
            // Only a failing identifier is reported as undefined; errors inside member reads or
            // calls still throw.
            if (!operand.kind.equals("ident")) throw e;
            return "undefined";
        }
        // null, arrays and host objects all report "object".
        return value instanceof UndefinedValue ? "undefined" : value instanceof BoolValue ? "boolean"
                : value instanceof ScriptNumber ? "number" : value instanceof StringValue ? "string"
                : value instanceof ScriptCallable ? "function" : "object";
    }

    private static int toInt(ScriptValue value) {
        double d = value.asNumber();
        // NaN and infinities become 0; other values truncate to long and then keep the low 32
        // bits, so 4294967297 becomes 1.
        return Double.isNaN(d) || Double.isInfinite(d) ? 0 : (int) (long) d;
    }

    /**
     * If either operand of + is one of these kinds, + joins strings: 1 + "2" gives "12".
     */
    private static boolean isText(ScriptValue value) {
        return value instanceof StringValue || value instanceof ScriptArray || value instanceof HostObject
                || value instanceof ScriptCallable;
    }

    public static ScriptValue operate(String op, ScriptValue l, ScriptValue r) {
        switch (op) {
            case "+":
                if (isText(l) || isText(r)) return new StringValue(l.asString() + r.asString());
                return new ScriptNumber(l.asNumber() + r.asNumber());
            case "-": return new ScriptNumber(l.asNumber() - r.asNumber());
            case "*": return new ScriptNumber(l.asNumber() * r.asNumber());
            case "/": return new ScriptNumber(l.asNumber() / r.asNumber());
            case "%": return new ScriptNumber(l.asNumber() % r.asNumber());
            case "**": return new ScriptNumber(Math.pow(l.asNumber(), r.asNumber()));
            case "==": return BoolValue.of(looseEquals(l, r));
            case "!=": return BoolValue.of(!looseEquals(l, r));
            case "===": return BoolValue.of(strictEquals(l, r));
            case "!==": return BoolValue.of(!strictEquals(l, r));
            case "&": return new ScriptNumber((double) (toInt(l) & toInt(r)));
            case "|": return new ScriptNumber((double) (toInt(l) | toInt(r)));
            case "^": return new ScriptNumber((double) (toInt(l) ^ toInt(r)));
            case "<<": return new ScriptNumber((double) (toInt(l) << toInt(r)));
            case ">>": return new ScriptNumber((double) (toInt(l) >> toInt(r)));
            // The left operand is read as unsigned 32-bit and the shift count is masked to 0-31,
            // so -1 >>> 0 gives 4294967295.
            case ">>>": return new ScriptNumber((double) ((toInt(l) & 0xffffffffL) >>> (toInt(r) & 31)));
            // Both sides were already evaluated by the binary case; the comma keeps the right.
            case ",": return r;
            default:
                // Two strings compare by compareTo, so "10" < "9" is true because '1' sorts before
                // '9'; any other pair compares as numbers, where NaN makes every comparison false.
                boolean strings = l instanceof StringValue && r instanceof StringValue;
                int order = strings ? ((StringValue) l).value.compareTo(((StringValue) r).value) : 0;
                double a = l.asNumber();
                double b = r.asNumber();
                switch (op) {
                    case "<": return BoolValue.of(strings ? order < 0 : a < b);
                    case ">": return BoolValue.of(strings ? order > 0 : a > b);
                    case "<=": return BoolValue.of(strings ? order <= 0 : a <= b);
                    default: return BoolValue.of(strings ? order >= 0 : a >= b);
                }
        }
    }

    public static boolean strictEquals(ScriptValue l, ScriptValue r) {
        // Numbers use double ==, so NaN never equals NaN; two host objects wrapping the same Java
        // object are equal; arrays, functions and other values compare by reference.
        if (l instanceof ScriptNumber && r instanceof ScriptNumber) return l.asNumber().doubleValue() == r.asNumber().doubleValue();
        if (l instanceof StringValue && r instanceof StringValue) return ((StringValue) l).value.equals(((StringValue) r).value);
        if (l instanceof BoolValue && r instanceof BoolValue) return l.toBoolean().equals(r.toBoolean());
        if (l instanceof HostObject && r instanceof HostObject) return ((HostObject) l).target == ((HostObject) r).target;
        return l == r;
    }

    /** == : null and undefined equal each other only; other mixed kinds compare as numbers. */
    public static boolean looseEquals(ScriptValue l, ScriptValue r) {
        boolean lNone = l instanceof UndefinedValue || l instanceof NullValue;
        boolean rNone = r instanceof UndefinedValue || r instanceof NullValue;
        if (lNone || rNone) return lNone && rNone;
        // Same kinds defer to strict equality, so "1.0" == "1" compares text and is false.
        if (l.getClass() == r.getClass()) return strictEquals(l, r);
        return l.asNumber().doubleValue() == r.asNumber().doubleValue();
    }
}
