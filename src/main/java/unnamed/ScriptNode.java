package unnamed;

import java.util.List;

/**
 * A node of a parsed script (ScriptParser), evaluated by the Interpreter. Which fields a node uses
 * depends on its kind; see ScriptParser.
 */
public final class ScriptNode implements ScriptValue {
    public final String kind;
    public final int line;
    /** Identifier, property, declared or operator name. */
    public String name;
    /** A literal's value. */
    public ScriptValue value;
    public ScriptNode a;
    public ScriptNode b;
    public ScriptNode c;
    public ScriptNode d;
    public List<ScriptNode> items;
    public List<String> params;

    public ScriptNode(String kind, int line) {
        this.kind = kind;
        this.line = line;
    }

    @Override
    public String asString() {
        return kind;
    }
}
