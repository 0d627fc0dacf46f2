/*
 * Turns script source into a ScriptNode tree in two phases. The constructor tokenizes the whole
 * source into kind, text and line triples. parse then walks those triples with the cursor pos,
 * going through statement and then the expression chain assignment, conditional, binary, exponent,
 * unary, postfix and primary, where each level calls the next tighter one. Backtracking saves and
 * restores pos; only the for...of check and arrow do this. Every token keeps the line it starts
 * on, so nodes and errors report that line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lexer and recursive-descent parser of the script language, a JavaScript subset: function
 * declarations and expressions, arrow functions, let/var/const, if/else, for, for...of, while,
 * do...while, break, continue, return, array literals, calls, member and index access, the
 * assignment, update, arithmetic, bitwise, comparison, logical and conditional operators.
 * Semicolons are optional. Errors throw ScriptError("SyntaxError: ... (line n)").
 *
 * Node kinds: statements block(items), var(items of decl: name, a = initial value), funcdecl,
 * if(a, b, c = else), for(a = init, b = test, c = update, d = body), forof(name, a, d), while(a, d),
 * dowhile(a, d), return(a), break, continue, expr(a), empty; expressions literal(value), ident(name),
 * array(items), func/arrow(name, params, a = body), binary/logical(name = operator, a, b),
 * unary(name, a), preupdate/postupdate(name, a), assign(name, a = target, b), cond(a, b, c),
 * member(a, name), index(a, b), call(a, items).
 */
public final class ScriptParser {
    /**
     * tokenize takes the first entry that matches, so longer operators come before their prefixes.
     * For example, ">>>=" is tried before ">>" and ">=", which would otherwise split "a >>>= 1"
     * into two tokens.
     */
    private static final List<String> PUNCTUATORS = Arrays.asList(">>>=", "===", "!==", ">>>", "**=", "<<=", ">>=",
            "=>", "==", "!=", "<=", ">=", "&&", "||", "++", "--", "+=", "-=", "*=", "/=", "%=", "&=", "|=", "^=", "**",
            "<<", ">>", "{", "}", "(", ")", "[", "]", ";", ",", ".", "?", ":", "=", "<", ">", "+", "-", "*", "/", "%",
            "!", "~", "&", "|", "^");
    /**
     * Precedence levels from loosest to tightest. binary(level) handles one level and recurses
     * into level + 1, so "+" binds tighter than "<". Anything tighter than "*" is left to exponent
     * and unary.
     */
    private static final List<List<String>> BINARY = Arrays.asList(Arrays.asList("||"), Arrays.asList("&&"),
            Arrays.asList("|"), Arrays.asList("^"), Arrays.asList("&"), Arrays.asList("==", "!=", "===", "!=="),
            Arrays.asList("<", ">", "<=", ">="), Arrays.asList("<<", ">>", ">>>"), Arrays.asList("+", "-"),
            Arrays.asList("*", "/", "%"));

    /** Token kinds: n = number, s = string, w = word, p = punctuator, e = end. */
    private final List<String[]> tokens = new ArrayList<>();
    /**
     * Index of the current token. It moves forward except where arrow and the for statement rewind
     * it.
     */
    private int pos;

    /**
     * Tokenizing happens up front, so lexical errors are thrown before any parsing starts.
     */
    public ScriptParser(String source) {
        tokenize(source);
    }

    /**
     * A program is a block of top-level statements read until the end token. statement consumes
     * optional semicolons itself.
     */
    public static ScriptNode parse(String source) {
        ScriptParser parser = new ScriptParser(source);
        ScriptNode program = parser.node("block");
        program.items = new ArrayList<>();
        while (!parser.peek("e", null)) {
            program.items.add(parser.statement());
        }
        return program;
    }

    private void tokenize(String src) {
        int line = 1;
        int i = 0;
        while (i < src.length()) {
            char ch = src.charAt(i);
            // Newlines are counted here rather than treated as whitespace, so each token records
            // its starting line.
            if (ch == '\n') {
                line++;
                i++;
            } else if (Character.isWhitespace(ch)) {
                i++;
            } else if (src.startsWith("//", i)) {
                while (i < src.length() && src.charAt(i) != '\n') i++;
            } else if (src.startsWith("/*", i)) {
                // Block comments may span lines, so the newlines inside are counted before jumping
                // past the closing marker.
                int end = src.indexOf("*/", i + 2);
                if (end < 0) throw error("unterminated comment", line);
                for (int k = i; k < end; k++) if (src.charAt(k) == '\n') line++;
                i = end + 2;
            } else if (Character.isDigit(ch) || ch == '.' && i + 1 < src.length() && Character.isDigit(src.charAt(i + 1))) {
                int start = i;
                // Hex text becomes a double stored in decimal form, so "0x1F" becomes "31.0". "0x"
                // with no digits, or a value too big for a signed long, makes parseLong throw, and
                // that is reported as a bad number.
                if (src.startsWith("0x", i) || src.startsWith("0X", i)) {
                    i += 2;
                    while (i < src.length() && Character.digit(src.charAt(i), 16) >= 0) i++;
                    try {
                        add("n", String.valueOf((double) Long.parseLong(src.substring(start + 2, i), 16)), line);
                    } catch (NumberFormatException e) {
                        throw error("bad number " + src.substring(start, i), line);
                    }
                    // Skips the decimal scan below, which would otherwise read the hex digits
                    // again.
                    continue;
                }
                while (i < src.length() && (Character.isDigit(src.charAt(i)) || src.charAt(i) == '.')) i++;
                // An exponent with an optional sign belongs to the number, so "2e-3" parses to
                // 0.002.
                if (i < src.length() && (src.charAt(i) == 'e' || src.charAt(i) == 'E')) {
                    i++;
                    if (i < src.length() && (src.charAt(i) == '+' || src.charAt(i) == '-')) i++;
                    while (i < src.length() && Character.isDigit(src.charAt(i))) i++;
                }
                try {
                    // The token text is the double's Java form, so "10" is stored as "10.0".
                    // primary parses it back into a ScriptNumber.
                    add("n", String.valueOf(Double.parseDouble(src.substring(start, i))), line);
                } catch (NumberFormatException e) {
                    throw error("bad number " + src.substring(start, i), line);
                }
            } else if (Character.isJavaIdentifierStart(ch)) {
                int start = i;
                while (i < src.length() && Character.isJavaIdentifierPart(src.charAt(i))) i++;
                add("w", src.substring(start, i), line);
            } else if (ch == '"' || ch == '\'' || ch == '`') {
                StringBuilder text = new StringBuilder();
                int startLine = line;
                i++;
                while (true) {
                    // Only backtick strings may contain a raw newline. For the other quotes a
                    // newline, or reaching the end, is an unterminated string.
                    if (i >= src.length() || src.charAt(i) == '\n' && ch != '`') throw error("unterminated string", line);
                    char c = src.charAt(i++);
                    if (c == ch) break;
                    if (c == '\n') line++;
                    // A backslash takes the next character. n, t, r and 0 map to control
                    // characters, and any other character, including the quote or a backslash,
                    // stands for itself. A backslash before a newline keeps the newline and counts
                    // the line.
                    if (c == '\\' && i < src.length()) {
                        char e = src.charAt(i++);
                        if (e == '\n') line++;
                        c = e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == '0' ? '\0' : e;
                    }
                    text.append(c);
                }
                // A string token carries the line of its opening quote, not the line where it
                // closed.
                add("s", text.toString(), startLine);
            } else {
                String found = null;
                for (String p : PUNCTUATORS) {
                    if (src.startsWith(p, i)) {
                        found = p;
                        break;
                    }
                }
                if (found == null) throw error("unexpected character '" + ch + "'", line);
                add("p", found, line);
                i += found.length();
            }
        }
        // The end token has the last line, so "unexpected end of script" errors point there.
        add("e", "end of script", line);
    }

    private void add(String kind, String text, int line) {
        // Each token is a three-element array of kind, text and line, with the line stored as a
        // string that line() parses back.
        tokens.add(new String[]{kind, text, String.valueOf(line)});
    }

    private static ScriptError error(String message, int line) {
        return new ScriptError("SyntaxError: " + message + " (line " + line + ")");
    }

    private int line() {
        return Integer.parseInt(tokens.get(pos)[2]);
    }

    private ScriptNode node(String kind) {
        return new ScriptNode(kind, line());
    }

    /**
     * A null text matches any token of that kind.
     */
    private boolean peek(String kind, String text) {
        String[] token = tokens.get(pos);
        return token[0].equals(kind) && (text == null || token[1].equals(text));
    }

    /**
     * Only punctuators and words match by text, so a string literal "if" is never taken for the
     * keyword.
     */
    private boolean accept(String text) {
        String[] token = tokens.get(pos);
        if ((token[0].equals("p") || token[0].equals("w")) && token[1].equals(text)) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(String text) {
        if (!accept(text)) throw unexpected();
    }

    private ScriptError unexpected() {
        return error("unexpected " + (peek("e", null) ? "end of script" : "token '" + tokens.get(pos)[1] + "'"), line());
    }

    private String name() {
        if (!peek("w", null)) throw unexpected();
        return tokens.get(pos++)[1];
    }

    private ScriptNode statement() {
        ScriptNode n;
        // A braced block collects statements until "}". Reaching the end token first is an error.
        if (accept("{")) {
            n = node("block");
            n.items = new ArrayList<>();
            while (!accept("}")) {
                if (peek("e", null)) throw unexpected();
                n.items.add(statement());
            }
            return n;
        }
        if (accept(";")) {
            return node("empty");
        }
        // A declaration returns at once. Its body already ended at "}", so a following ";" becomes
        // a separate empty statement.
        if (peek("w", "function")) {
            pos++;
            n = function("funcdecl", name());
            return n;
        }
        if (peek("w", "let") || peek("w", "var") || peek("w", "const")) {
            n = declarations();
        } else if (accept("if")) {
            n = node("if");
            expect("(");
            n.a = expression();
            expect(")");
            n.b = statement();
            if (accept("else")) n.c = statement();
            return n;
        } else if (accept("for")) {
            expect("(");
            // After let, var or const and a name, "of" selects forof. Otherwise pos rewinds to
            // just after "(" and the same tokens are reparsed as a classic for header.
            int start = pos;
            if (accept("let") || accept("var") || accept("const")) {
                String variable = name();
                if (accept("of")) {
                    n = node("forof");
                    n.name = variable;
                    n.a = expression();
                    expect(")");
                    n.d = statement();
                    return n;
                }
            }
            pos = start;
            n = node("for");
            // Each header part is optional, and an omitted part leaves a, b or c null. For
            // example, "for (;;)" sets only the body d.
            if (!accept(";")) {
                n.a = peek("w", "let") || peek("w", "var") || peek("w", "const") ? declarations() : expressionStatement();
                expect(";");
            }
            if (!accept(";")) {
                n.b = expression();
                expect(";");
            }
            if (!accept(")")) {
                n.c = expression();
                expect(")");
            }
            n.d = statement();
            return n;
        } else if (accept("while")) {
            n = node("while");
            expect("(");
            n.a = expression();
            expect(")");
            n.d = statement();
            return n;
        } else if (accept("do")) {
            n = node("dowhile");
            n.d = statement();
            expect("while");
            expect("(");
            n.a = expression();
            expect(")");
        } else if (accept("return")) {
            n = node("return");
            // A value is parsed unless ";", "}" or the end follows. Newlines are not tokens, so an
            // expression on the next line still becomes the return value.
            if (!peek("p", ";") && !peek("p", "}") && !peek("e", null)) n.a = expression();
        } else if (accept("break")) {
            n = node("break");
        } else if (accept("continue")) {
            n = node("continue");
        } else {
            n = expressionStatement();
        }
        // The trailing semicolon is optional. Statements that returned earlier (block, if, for,
        // while, function) never reach this.
        accept(";");
        return n;
    }

    private ScriptNode declarations() {
        ScriptNode n = node("var");
        // Stores the keyword itself (let, var or const) as the node's name.
        n.name = tokens.get(pos++)[1];
        n.items = new ArrayList<>();
        do {
            ScriptNode decl = node("decl");
            decl.name = name();
            // Initializers use assignment rather than expression, so a comma starts the next
            // declarator instead of forming a sequence.
            if (accept("=")) decl.a = assignment();
            n.items.add(decl);
        } while (accept(","));
        return n;
    }

    private ScriptNode expressionStatement() {
        ScriptNode n = node("expr");
        n.a = expression();
        return n;
    }

    /** Parameters and body after the name (the name is null for an anonymous function). */
    private ScriptNode function(String kind, String name) {
        ScriptNode n = node(kind);
        n.name = name;
        n.params = new ArrayList<>();
        expect("(");
        if (!accept(")")) {
            do {
                n.params.add(name());
            } while (accept(","));
            expect(")");
        }
        // The body must begin with "{", so it always parses as a block statement.
        if (!peek("p", "{")) throw unexpected();
        n.a = statement();
        return n;
    }

    private ScriptNode expression() {
        ScriptNode n = assignment();
        // Comma sequences build left-nested binary "," nodes, so "a, b, c" is ((a, b), c).
        while (accept(",")) {
            ScriptNode seq = node("binary");
            seq.name = ",";
            seq.a = n;
            seq.b = assignment();
            n = seq;
        }
        return n;
    }

    private ScriptNode assignment() {
        // Arrows are tried first because "(a, b) => x" would otherwise parse as a parenthesised
        // sequence.
        ScriptNode arrow = arrow();
        if (arrow != null) return arrow;
        ScriptNode target = conditional();
        String[] token = tokens.get(pos);
        // Any punctuator ending in "=" except the four equality and two relational comparisons is
        // an assignment, such as "=", "+=" and ">>>=". The full operator text goes into name.
        if (token[0].equals("p") && token[1].endsWith("=") && !token[1].equals("==") && !token[1].equals("===")
                && !token[1].equals("!=") && !token[1].equals("!==") && !token[1].equals("<=") && !token[1].equals(">=")) {
            // Only identifiers, member and index expressions can be assigned, so "1 = x" or "f() =
            // x" is a syntax error.
            if (!target.kind.equals("ident") && !target.kind.equals("index") && !target.kind.equals("member")) {
                throw error("invalid assignment target", line());
            }
            ScriptNode n = node("assign");
            pos++;
            n.name = token[1];
            n.a = target;
            // The right side recurses into assignment, making assignment right-associative: "a = b
            // = c" assigns b = c first.
            n.b = assignment();
            return n;
        }
        return target;
    }

    /** x => ..., (a, b) => ...; null when no arrow function starts here. */
    private ScriptNode arrow() {
        int start = pos;
        List<String> params = new ArrayList<>();
        // A bare single parameter needs "=>" right after it. pos + 1 is in range because a word is
        // never the end token.
        if (peek("w", null) && tokens.get(pos + 1)[1].equals("=>")) {
            params.add(name());
        } else if (accept("(")) {
            if (!accept(")")) {
                while (peek("w", null)) {
                    params.add(name());
                    if (!accept(",")) break;
                }
                // If the parentheses hold anything other than names separated by commas, or ")" is
                // not followed by "=>", pos rewinds to the "(" and null lets the caller parse an
                // ordinary expression.
                if (!accept(")")) {
                    pos = start;
                    return null;
                }
            }
            if (!peek("p", "=>")) {
                pos = start;
                return null;
            }
        } else {
            return null;
        }
        ScriptNode n = node("arrow");
        expect("=>");
        n.params = params;
        n.name = "";
        // A braced body is a block statement. Otherwise the body is one assignment expression, so
        // "x => a, b" ends the arrow at the comma.
        n.a = peek("p", "{") ? statement() : assignment();
        return n;
    }

    private ScriptNode conditional() {
        // Both branches are parsed with assignment, so "a ? b : c ? d : e" nests the second
        // conditional on the right.
        ScriptNode test = binary(0);
        if (!accept("?")) return test;
        ScriptNode n = node("cond");
        n.a = test;
        n.b = assignment();
        expect(":");
        n.c = assignment();
        return n;
    }

    private ScriptNode binary(int level) {
        // Below the last level the operands come from exponent. Each level loops, so its operators
        // associate left: "a - b - c" is ((a - b) - c).
        if (level == BINARY.size()) return exponent();
        ScriptNode left = binary(level + 1);
        while (peek("p", null) && BINARY.get(level).contains(tokens.get(pos)[1])) {
            // Levels 0 and 1 ("||" and "&&") get the kind logical; every other level gets binary.
            ScriptNode n = node(level < 2 ? "logical" : "binary");
            n.name = tokens.get(pos++)[1];
            n.a = left;
            n.b = binary(level + 1);
            left = n;
        }
        return left;
    }

    private ScriptNode exponent() {
        ScriptNode base = unary();
        if (!accept("**")) return base;
        ScriptNode n = node("binary");
        n.name = "**";
        n.a = base;
        // The right side recurses, making "**" right-associative: "2 ** 3 ** 2" is 2 ** (3 ** 2).
        // The base is a unary expression, so "-2 ** 2" parses as (-2) ** 2.
        n.b = exponent();
        return n;
    }

    private ScriptNode unary() {
        // Prefix operators recurse into unary, so they stack, as in "!-x". "typeof" matches as a
        // word token because accept also takes words.
        for (String op : new String[]{"!", "-", "+", "~", "typeof", "++", "--"}) {
            if (accept(op)) {
                ScriptNode n = node(op.equals("++") || op.equals("--") ? "preupdate" : "unary");
                n.name = op;
                n.a = unary();
                return n;
            }
        }
        ScriptNode n = postfix();
        // At most one postfix update is taken, and it applies to the whole chain, so "a.b++"
        // updates a.b.
        if (peek("p", "++") || peek("p", "--")) {
            ScriptNode update = node("postupdate");
            update.name = tokens.get(pos++)[1];
            update.a = n;
            return update;
        }
        return n;
    }

    private ScriptNode postfix() {
        // Suffixes chain left to right onto the node built so far, so "a.b(c)[0]" is
        // index(call(member(a, b), [c]), 0).
        ScriptNode n = primary();
        while (true) {
            ScriptNode next;
            if (accept(".")) {
                next = node("member");
                next.name = name();
            } else if (accept("[")) {
                next = node("index");
                next.b = expression();
                expect("]");
            } else if (accept("(")) {
                next = node("call");
                next.items = arguments(")");
            } else {
                return n;
            }
            next.a = n;
            n = next;
        }
    }

    /**
     * Reads assignment expressions separated by commas up to close. A trailing comma is accepted,
     * so "[1, 2,]" has two items and "[]" has none.
     */
    private List<ScriptNode> arguments(String close) {
        List<ScriptNode> list = new ArrayList<>();
        while (!accept(close)) {
            list.add(assignment());
            if (!accept(",")) {
                expect(close);
                break;
            }
        }
        return list;
    }

    private ScriptNode primary() {
        String[] token = tokens.get(pos);
        // The literal node is created first so its line is the current token's. Identifiers and
        // the other cases replace it.
        ScriptNode n = node("literal");
        switch (token[0]) {
            case "n":
                pos++;
                n.value = new ScriptNumber(Double.valueOf(token[1]));
                return n;
            case "s":
                pos++;
                n.value = new StringValue(token[1]);
                return n;
            case "w":
                pos++;
                switch (token[1]) {
                    case "true": n.value = ScriptValue.TRUE_VALUE; return n;
                    case "false": n.value = ScriptValue.FALSE_VALUE; return n;
                    case "null": n.value = ScriptValue.NULL; return n;
                    case "undefined": n.value = ScriptValue.UNDEFINED; return n;
                    // A function in expression position may be named. An anonymous one gets an
                    // empty name.
                    case "function": return function("func", peek("w", null) ? name() : "");
                    default:
                        n = node("ident");
                        n.name = token[1];
                        return n;
                }
            default:
                // A parenthesised expression returns its inner node directly, so grouping adds no
                // node of its own.
                if (accept("(")) {
                    n = expression();
                    expect(")");
                    return n;
                }
                if (accept("[")) {
                    n = node("array");
                    n.items = arguments("]");
                    return n;
                }
                throw unexpected();
        }
    }
}
