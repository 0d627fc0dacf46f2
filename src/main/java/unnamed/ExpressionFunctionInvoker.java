/*
 * Runs one of many small, unrelated actions behind a single Callback contract, and picks which one
 * by the byte in type on every call to invoke. Some cases only cast param and return
 * Unit.INSTANCE. Others log a session-config corruption, pass param to the registered session
 * listeners, prune stored session timestamps or dismiss a dialog. The rest build a NumberRange, a
 * ParticlesWidget, a ListFunction or a NullCheckFunction. The type is fixed at construction, so an
 * instance runs the same case every time, and anything thrown inside reaches the caller unchanged
 * through rethrow.
 */
package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.util.Log;
import android.widget.TextView;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.iap.details.IapDetailsActivity;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.widget.ParticlesWidget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Callback whose behaviour is selected by {@link #type}.
 */
public final class ExpressionFunctionInvoker implements Callback {
    /**
     * Selects the switch case in invoke. Values without a case of their own, such as 9, 12 or any
     * negative byte, fall to the default IsNotNull branch.
     */
    public final byte type;

    /**
     * Ignores both arguments and always stores 21, so invoke only casts param to ElementState and
     * returns Unit.INSTANCE.
     */
    public ExpressionFunctionInvoker(int type, LayoutResult layoutResult) {
        this.type = (byte) 21;
    }

    /**
     * Each case casts param to the type it expects, so the wrong kind of argument raises
     * ClassCastException, which the catch passes to rethrow unchanged.
     */
    @Override
    public final Object invoke(Object param) {
        try {
            switch (this.type) {
                // Cases 0, 11 and 19 only cast param to DataStoreEmpty and answer Unit.INSTANCE.
                case 0: {
                    DataStoreEmpty message = (DataStoreEmpty) param;
                    return Unit.INSTANCE;
                }
                case 1: {
                    SessionConfigCorruptionException exception = (SessionConfigCorruptionException) param;
                    // getClass() makes a null exception fail with NullPointerException before
                    // anything is logged.
                    exception.getClass();
                    String message = "CorruptionException in session configs DataStore";
                    Throwable cause = exception;
                    // Logged at warning level with the exception attached as the cause. This case
                    // answers ComposerEmpty.INSTANCE rather than Unit.
                    Log.w("FirebaseSessions", message, cause);
                    return ComposerEmpty.INSTANCE;
                }
                case 2: {
                    DataStoreUpdate dataStoreUpdate = (DataStoreUpdate) param;
                    return Unit.INSTANCE;
                }
                case 3: {
                    DataStoreUpdate update = (DataStoreUpdate) param;
                    return Unit.INSTANCE;
                }
                case 4: {
                    // The whole loop runs while holding SessionListeners.LOCK, and size is read
                    // once before the first call, so each listener is called in list order with
                    // the same param.
                    synchronized (SessionListeners.LOCK) {
                        List<Callback> callbacks = SessionListeners.listeners;
                        int i = 0;
                        for (int size = callbacks.size(); i < size; ++i) {
                            Callback callback = callbacks.get(i);
                            callback.invoke(param);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    SessionDataStore dataStore = (SessionDataStore) param;
                    Map snapshot = dataStore.snapshot();
                    Map data = dataStore.entries;
                    long finishedCount = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) snapshot.entrySet()) {
                        // Only entries whose value is a Set are handled; other entries are left as
                        // they are.
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }

                        SessionDataKey key = (SessionDataKey) entry.getKey();
                        Set<String> sessionStarts = (Set<String>) entry.getValue();

                        // The current time is formatted afresh for each entry. A set lacking that
                        // string has its key removed after save(), while a set containing it is
                        // cut down to just that one string and counted. Example: with sets {a,
                        // now} and {b}, the first becomes {now}, the second key is removed, and
                        // the count ends at 1.
                        String currentFidHourMinuteUtc = SessionTimestamps.formatTimestamp(System.currentTimeMillis());
                        if (!sessionStarts.contains(currentFidHourMinuteUtc)) {
                            key.getClass();
                            dataStore.save();
                            data.remove(key);
                        } else {
                            Object element = currentFidHourMinuteUtc;
                            Object[] elements = new Object[]{element};
                            HashSet hashSet = new HashSet(1);
                            Object o = elements[0];
                            Objects.requireNonNull(o);
                            if (!hashSet.add(o)) {
                                String errorMsg = "duplicate element: ";
                                EmptyShapeGuard.fail(ValueUtils.appendObject(o, errorMsg));
                                return null;
                            }

                            Set<String> immutableSet = Collections.unmodifiableSet(hashSet);
                            dataStore.put(key, immutableSet);
                            finishedCount += 1L;
                        }
                    }

                    // The number of kept keys is stored under countKey. When it is zero the key is
                    // removed rather than storing 0, and the case returns null either way.
                    SessionDataKey countKey = SessionTimestamps.countKey;
                    long countValue = finishedCount;
                    if (countValue == 0) {
                        dataStore.save();
                        data.remove(countKey);
                    } else {
                        dataStore.put(countKey, countValue);
                    }
                    return null;
                }
                case 6: {
                    ButtonDialog buttonDialog = (ButtonDialog) param;
                    int marker = HostActivity.initMarker;
                    // Cases 6, 8 and 10 each dismiss the ButtonDialog passed in. getClass() makes
                    // a null dialog fail with NullPointerException before dismiss is reached.
                    buttonDialog.getClass();
                    buttonDialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Answers Boolean.TRUE whatever the settings hold.
                    ApplicationSettings settings = (ApplicationSettings) param;
                    return Boolean.TRUE;
                }
                case 8: {
                    ButtonDialog buttonDialog = (ButtonDialog) param;
                    int marker = IapDetailsActivity.initMarker;
                    buttonDialog.getClass();
                    buttonDialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 10: {
                    ButtonDialog buttonDialog = (ButtonDialog) param;
                    buttonDialog.getClass();
                    buttonDialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 11: {
                    DataStoreEmpty message = (DataStoreEmpty) param;
                    return Unit.INSTANCE;
                }
                case 19: {
                    DataStoreEmpty message = (DataStoreEmpty) param;
                    return Unit.INSTANCE;
                }
                case 20: {
                    // Expects a list whose first two elements are Numbers. They are truncated by
                    // intValue, so [2, 7.9] gives NumberRange(2, 7), and a list with fewer than
                    // two elements fails in get.
                    List input = (List) param;
                    Object startObj = input.get(0);
                    int start = ((Number) startObj).intValue();
                    Object endObj = input.get(1);
                    int end = ((Number) endObj).intValue();
                    NumberRange range = new NumberRange(start, end);
                    return range;
                }
                case 21: {
                    ElementState elementState = (ElementState) param;
                    return Unit.INSTANCE;
                }
                case 22: {
                    Context context = (Context) param;
                    // A null context fails here, before the widget is built.
                    context.getClass();
                    ParticlesWidget particlesWidget = new ParticlesWidget(context);
                    return particlesWidget;
                }
                case 23: {
                    ConsentFlag it = (ConsentFlag) param;
                    return Unit.INSTANCE;
                }
                case 24: {
                    List permissions = (List) param;
                    return Unit.INSTANCE;
                }
                case 25: {
                    SessionEventHolder sessionEvent = (SessionEventHolder) param;
                    return Unit.INSTANCE;
                }
                case 26: {
                    // Cases 26 and 27 wrap the list in a ListFunction the same way and differ only
                    // in the flag, 13 versus 14.
                    List items2 = (List) param;
                    items2.getClass();
                    byte flag = 13;
                    ListFunction list = new ListFunction(items2, flag);
                    return list;
                }
                case 27: {
                    List items3 = (List) param;
                    items3.getClass();
                    byte flag = 14;
                    ListFunction list = new ListFunction(items3, flag);
                    return list;
                }
                case 28: {
                    // Builds the IsNull check, which requires exactly one argument. With two
                    // arguments the error call receives 2 as the count.
                    List arguments = (List) param;
                    arguments.getClass();
                    int size = arguments.size();
                    int expected = 1;
                    if (size != expected) {
                        String errorMsg = "IsNull function should have exactly 1 params, but %d were given.";
                        int got = arguments.size();
                        AnnotationBase.error(errorMsg, got);
                        throw null;
                    }
                    // The single argument must itself be a Callback. It is wrapped with type 5
                    // here and with type 4 in the IsNotNull branch below.
                    Callback argument = (Callback) arguments.get(0);
                    byte type = 5;
                    NullCheckFunction helper = new NullCheckFunction(argument, type);
                    return helper;
                }
                // Every type without its own case lands here and builds the IsNotNull check under
                // the same one-argument rule.
                default: {
                    List arguments2 = (List) param;
                    arguments2.getClass();
                    int size = arguments2.size();
                    int expected = 1;
                    if (size != expected) {
                        String errorMsg = "IsNotNull function should have exactly 1 params, but %d were given.";
                        int got = arguments2.size();
                        AnnotationBase.error(errorMsg, got);
                        throw null;
                    }
                    Callback argument = (Callback) arguments2.get(0);
                    byte type = 4;
                    NullCheckFunction helper = new NullCheckFunction(argument, type);
                    return helper;
                }
            }
        } catch (Throwable thrown) {
            // Throws the caught object itself, so checked exceptions from a case leave invoke
            // unwrapped even though invoke declares none.
            throw rethrow(thrown);
        }
    }

    public ExpressionFunctionInvoker(byte type) {
        this.type = type;
    }

    /**
     * Only type is kept; owner is not stored.
     */
    public ExpressionFunctionInvoker(Object owner, byte type) {
        this.type = type;
    }

    /** Rethrows any throwable unchanged without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable escapes
        // unwrapped. The RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
