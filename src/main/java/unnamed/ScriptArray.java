package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A script array. Unset indices below the length are holes (null entries). */
public final class ScriptArray implements ScriptValue {
    public final ArrayList<ScriptValue> items = new ArrayList<>();

    public ScriptArray() {
    }

    public ScriptArray(List<ScriptValue> values) {
        items.addAll(values);
    }

    public int length() {
        return items.size();
    }

    public boolean has(int index) {
        return index >= 0 && index < items.size() && items.get(index) != null;
    }

    public ScriptValue get(int index) {
        return has(index) ? items.get(index) : UNDEFINED;
    }

    public void set(int index, ScriptValue value) {
        while (items.size() <= index) {
            items.add(null);
        }
        items.set(index, value);
    }

    /** 0 up to length - 1, holes included. */
    public Iterator indices() {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            list.add(i);
        }
        return list.iterator();
    }

    @Override
    public Iterator valueIterator() {
        ArrayList<ScriptValue> values = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            values.add(get(i));
        }
        return values.iterator();
    }

    private int count() {
        int n = 0;
        for (ScriptValue item : items) {
            if (item != null) n++;
        }
        return n;
    }

    @Override
    public String asString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) text.append(',');
            ScriptValue item = items.get(i);
            if (item != null && item != UNDEFINED && item != NULL) text.append(item.asString());
        }
        return text.toString();
    }

    @Override
    public Double asNumber() {
        return new StringValue(asString()).asNumber();
    }

    @Override
    public ScriptValue call(String method, BatchRunner hub, ArrayList args) {
        ScriptValue first = args.isEmpty() ? UNDEFINED : (ScriptValue) args.get(0);
        switch (method) {
            case "push":
                for (Object arg : args) items.add((ScriptValue) arg);
                return new ScriptNumber((double) items.size());
            case "pop":
                return items.isEmpty() ? UNDEFINED : popLast();
            case "indexOf":
            case "includes":
                int found = -1;
                for (int i = 0; i < items.size() && found < 0; i++) {
                    if (has(i) && Interpreter.strictEquals(items.get(i), first)) found = i;
                }
                return method.equals("includes") ? BoolValue.of(found >= 0) : new ScriptNumber((double) found);
            case "join":
                StringBuilder text = new StringBuilder();
                String separator = args.isEmpty() ? "," : first.asString();
                for (int i = 0; i < items.size(); i++) {
                    if (i > 0) text.append(separator);
                    if (has(i) && items.get(i) != NULL && items.get(i) != UNDEFINED) text.append(items.get(i).asString());
                }
                return new StringValue(text.toString());
            case "slice":
                int start = clamp(args.isEmpty() ? 0 : first.asNumber().intValue());
                int end = clamp(args.size() < 2 ? items.size() : ((ScriptValue) args.get(1)).asNumber().intValue());
                return new ScriptArray(items.subList(start, Math.max(start, end)));
            case "reduce":
                return ComponentPalette.reduce(this, hub, args, true);
            case "reduceRight":
                return ComponentPalette.reduce(this, hub, args, false);
            default:
                break;
        }
        if (!(first instanceof ScriptFunction)) {
            return ScriptValue.super.call(method, hub, args);
        }
        ScriptFunction callback = (ScriptFunction) first;
        switch (method) {
            case "map":
                return ComponentPalette.mapWhile(this, hub, callback, null, null);
            case "forEach":
                ComponentPalette.mapWhile(this, hub, callback, null, null);
                return UNDEFINED;
            case "filter":
                // The kept results sit at their source indices; the kept elements are returned.
                ScriptArray kept = ComponentPalette.mapWhile(this, hub, callback, null, Boolean.TRUE);
                ScriptArray result = new ScriptArray();
                for (int i = 0; i < kept.length(); i++) {
                    if (kept.has(i)) result.items.add(get(i));
                }
                return result;
            case "some":
                return BoolValue.of(ComponentPalette.mapWhile(this, hub, callback, Boolean.TRUE, null).count() != count());
            case "every":
                return BoolValue.of(ComponentPalette.mapWhile(this, hub, callback, Boolean.FALSE, null).count() == count());
            default:
                return ScriptValue.super.call(method, hub, args);
        }
    }

    private ScriptValue popLast() {
        ScriptValue last = items.remove(items.size() - 1);
        return last == null ? UNDEFINED : last;
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(items.size(), index < 0 ? items.size() + index : index));
    }
}
