package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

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
                return ScriptArray.reduce(this, hub, args, true);
            case "reduceRight":
                return ScriptArray.reduce(this, hub, args, false);
            default:
                break;
        }
        if (!(first instanceof ScriptFunction)) {
            return ScriptValue.super.call(method, hub, args);
        }
        ScriptFunction callback = (ScriptFunction) first;
        switch (method) {
            case "map":
                return ScriptArray.mapWhile(this, hub, callback, null, null);
            case "forEach":
                ScriptArray.mapWhile(this, hub, callback, null, null);
                return UNDEFINED;
            case "filter":
                // The kept results sit at their source indices; the kept elements are returned.
                ScriptArray kept = ScriptArray.mapWhile(this, hub, callback, null, Boolean.TRUE);
                ScriptArray result = new ScriptArray();
                for (int i = 0; i < kept.length(); i++) {
                    if (kept.has(i)) result.items.add(get(i));
                }
                return result;
            case "some":
                return BoolValue.of(ScriptArray.mapWhile(this, hub, callback, Boolean.TRUE, null).count() != count());
            case "every":
                return BoolValue.of(ScriptArray.mapWhile(this, hub, callback, Boolean.FALSE, null).count() == count());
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

   /**
    * Script array reduce. inputList holds the callback and an optional initial value, so it must
    * have one or two entries. Both are evaluated in the given state before use.
    */
   public static ScriptValue reduce(ScriptArray array, BatchRunner state, ArrayList inputList, boolean leftToRight) {
      ArgumentChecks.requireAtLeast("reduce", 1, inputList);
      ArgumentChecks.requireAtMost("reduce", 2, inputList);
      ScriptValue callbackArgument = (ScriptValue) inputList.get(0);
      ScriptValue callback = ((Interpreter) state.interpreter).evaluate(state, callbackArgument);
      // A callback that is not callable ends with "Callback should be a method".
      if (callback instanceof ScriptCallable) {
         ScriptValue accumulator;
         if (inputList.size() == 2) {
            ScriptValue initialArgument = (ScriptValue) inputList.get(1);
            accumulator = ((Interpreter) state.interpreter).evaluate(state, initialArgument);
            // An initial value that evaluates to ScriptError stops the reduce before any element
            // is visited.
            if (accumulator instanceof ScriptError) {
               Intrinsics.throwIllegalArgument("Failed to parse initial value");
               return null;
            }
         } else {
            // The empty check applies only when there is no initial value. With an initial value,
            // an empty array returns it unchanged because the loop condition fails at once in
            // either direction.
            if (array.length() == 0) {
               Intrinsics.throwIllegalState("Empty array with no initial value error");
               return null;
            }
            accumulator = null;
         }

         ScriptCallable func = (ScriptCallable) callback;
         int length = array.length();
         // step and end define the walk. Left to right runs from index 0 up to length - 1 with
         // step 1; right to left runs from length - 1 down to 0 with step -1.
         int step = -1;
         int end = length - 1;
         int index;
         if (leftToRight) {
            index = 0;
         } else {
            index = end;
            end = 0;
         }
         if (leftToRight) {
            step = 1;
         }

         // Without an initial value the first visited element seeds the accumulator.
         if (accumulator == null) {
            accumulator = array.get(index);
            // The loop skips the seeded element. For [1, 2, 3] the callback sees indices 1 and 2
            // left to right, and indices 1 and 0 right to left.
            index += step;
         }

         // (end - index) * step stays non-negative until index passes end in the walk direction,
         // so one condition serves both directions.
         for (; (end - index) * step >= 0; index += step) {
            // Holes are skipped: the callback runs only for indices the array has.
            if (array.has(index)) {
               ScriptValue element = array.get(index);
               Double position = (double) index;
               // The callback receives the accumulator, the element, the index as a number and the
               // array itself, in that order.
               accumulator = func.call(state, Arrays.asList(new ScriptValue[]{accumulator, element, new ScriptNumber(position), array}));
               // A ScriptError from any call ends the reduce at once, and later elements are not
               // visited.
               if (accumulator instanceof ScriptError) {
                  Intrinsics.throwIllegalState("Reduce operation failed");
                  return null;
               }
            }
         }

         return accumulator;
      }
      Intrinsics.throwIllegalArgument("Callback should be a method");
      return null;
   }

   // Collects the callback results per index, stopping when a result equals breakAt
   // and, if keepWhen is set, keeping only results equal to it.
   public static ScriptArray mapWhile(ScriptArray array, BatchRunner state, ScriptFunction callback, Boolean breakAt, Boolean keepWhen) {
      // Result keys match source indices, so skipped or filtered elements leave holes rather than
      // shifting later results down.
      ScriptArray resultArray = new ScriptArray();
      Iterator iterator = array.indices();

      while (iterator.hasNext()) {
         int index = (Integer) iterator.next();
         // Holes are skipped without calling the callback.
         if (!array.has(index)) {
            continue;
         }

         ScriptValue scriptValue = array.get(index);
         Double currentIndex = (double) index;
         ScriptValue result = callback.call(state, Arrays.asList(new ScriptValue[]{scriptValue, new ScriptNumber(currentIndex), array}));
         // Boolean.equals is false for null, so a null breakAt never stops the loop. The result at
         // the breaking index is not stored.
         if (result.toBoolean().equals(breakAt)) {
            break;
         }

         // A null keepWhen stores every result that did not break the loop.
         if (keepWhen != null && !result.toBoolean().equals(keepWhen)) {
            continue;
         }

         resultArray.set(index, result);
      }

      return resultArray;
   }
}
