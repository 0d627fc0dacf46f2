package unnamed;

/**
 * A script failure. It is thrown by the lexer, parser and interpreter and ends the run; the
 * script IC reports its message as the SCRIPT_ENGINE simulation error.
 */
public final class ScriptError extends RuntimeException implements ScriptValue {
    public ScriptError(String message) {
        super(message);
    }

    @Override
    public String asString() {
        return getMessage();
    }
}
