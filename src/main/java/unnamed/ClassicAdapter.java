/*
 * An adapter that implements many callback interfaces, each backed by whatever object the
 * constructor stored in delegate. Every method casts delegate to the type it needs, so a method
 * works only on an instance built with a delegate of that type. Other types throw
 * ClassCastException. The kind byte chooses the branch in get() and toString(), and picks the
 * empty container created by the byte-only constructor. The roles include spring vector animation,
 * consent-map encoding, availability-code caching, rollout assignment storage, SQLite driver
 * opening, deferred deep link handling, billing offer results and length-delimited message
 * writing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.firebase.auth.FirebaseAuth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassicAdapter implements Provider, VectorSpec, ActionMenuCallback, DefaultDisabledFlag, RequestHandler, NetworkResultListener, ResultCallback, Provider2, MeasurementCallback, DriverOpener {
    /**
     * Tag set by every constructor: get() branches on 1 and 17, toString() on 16, and the
     * byte-only constructor on 16 and 10.
     */
    public final byte kind;
    /**
     * Untyped target that each method casts to its own expected type; most constructors assign it,
     * and the (byte, boolean) one leaves it null.
     */
    public Object delegate;

    /**
     * Picks the spring set for a VectorizedAnimation. The default case (no thresholds, damping
     * 1.0, stiffness 1500) reuses UniformSpring.INSTANCE. Given thresholds, one SpringComponent is
     * built per component. Otherwise one SharedSpring serves every component.
     */
    public ClassicAdapter(float dampingRatio, float stiffness, AnimVector thresholds) {
        this.kind = 8;
        int[] table = SpringTables.indices;
        Object animations;
        if (thresholds == null && dampingRatio == 1.0F && stiffness == 1500.0F) {
            animations = UniformSpring.INSTANCE;
        } else if (thresholds != null) {
            // one spring per vector component, each with its own visibility threshold
            ValueHolder holder = new ValueHolder();
            int size = thresholds.size();
            SpringComponent[] springs = new SpringComponent[size];
            for (int i = 0; i < size; i++) {
                springs[i] = new SpringComponent(dampingRatio, stiffness, thresholds.get(i));
            }
            holder.value = springs;
            animations = holder;
        } else {
            animations = new SharedSpring(dampingRatio, stiffness);
        }
        this.delegate = new VectorizedAnimation(animations, (byte) 7);
    }

    /**
     * Leaves delegate null, so a method called before delegate is assigned fails.
     */
    public ClassicAdapter(byte kind, boolean unused) {
        this.kind = kind;
    }

    public ClassicAdapter(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Sets itself as the output's owner, and writeMessage writes through this same output.
     */
    public ClassicAdapter(HashUtils output) {
        this.kind = 12;
        this.delegate = output;
        ((HashUtils) this.delegate).owner = this;
    }

    /**
     * Copies the entries into a new ConsentType EnumMap, so later changes to the caller's map do
     * not reach this adapter.
     */
    public ClassicAdapter(EnumMap map) {
        this.kind = 16;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.delegate = copy;
        copy.putAll(map);
    }

    public ClassicAdapter(SupportSQLiteOpenHelper helper) {
        this.kind = 4;
        this.delegate = helper;
        // Throws NullPointerException for a null helper, even though delegate is already assigned.
        helper.getClass();
    }

    /**
     * Kind 16 gets an empty consent map for the consent methods, and kind 10 gets the
     * SparseIntArray cache read by resolveCode. Any other kind gets an ArrayList, as used by the
     * rollout assignment methods.
     */
    public ClassicAdapter(byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 16:
                this.delegate = new EnumMap(ConsentType.class);
                break;
            case 10:
                Object lock = PlayServicesChecker.lock;
                this.delegate = new SparseIntArray();
                break;
            default:
                this.delegate = new ArrayList();
        }
    }

    @Override
    public final void setOnActionListener(ActionMenu menu) {
        ToolbarActionHost panelFeatureState;
        panelFeatureState = (ToolbarActionHost) this.delegate;
        // While the toolbar's overflow menu is showing, panel 108 is reported closed. Otherwise
        // the menu is reported opened only if the window callback agrees to prepare panel 0.
        if (panelFeatureState.decor.toolbar.isOverflowMenuShowing()) {
            panelFeatureState.windowCallback.onPanelClosed(108, menu);
        } else if (panelFeatureState.windowCallback.onPreparePanel(0, null, menu)) {
            panelFeatureState.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final boolean onMenuItemSelected(ActionMenu menu, MenuItem item) {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle param) {
        MeasurementRuntime runtime;
        runtime = (MeasurementRuntime) this.delegate;
        // An event with a null or empty origin is dropped, with an error logged only when an
        // exception cause exists. Any other event is posted to the runtime's worker, so it is
        // logged later on that thread.
        if (TextUtils.isEmpty(origin)) {
            ExceptionCause cause = runtime.exceptionCause;
            if (cause != null) {
                MeasurementLog log = cause.log;
                ExceptionCause.checkLog(log);
                log.error.logOne(name, "AppId not known when logging event");
            }
        } else {
            runtime.worker().post(new LogEventTask(this, origin, name, param, (byte) 14));
        }
    }

    @Override
    public final long measureLength(AnimVector start, AnimVector end, AnimVector velocity) {
        // This and evaluate, combineWithOffset and combine forward to the VectorizedAnimation
        // built by the spring constructor.
        return ((VectorizedAnimation) this.delegate).measureLength(start, end, velocity);
    }

    @Override
    public final AnimVector evaluate(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return ((VectorizedAnimation) this.delegate).evaluate(time, start, end, velocity);
    }

    @Override
    public final void onRequestFailed(int status, IOException error, byte[] response) {
        HashUtils fetcher;
        fetcher = (DeepLinkFetcher) this.delegate;
        // Statuses 200, 204 and 304 go on to the response checks; any other status logs a warning
        // and stops.
        if (status != 200 && status != 204) {
            if (status != 304) {
                MeasurementLog log = ((ExceptionCause) fetcher.owner).log;
                ExceptionCause.checkLog(log);
                log.warn.logTwo(status, error, "Network Request for Deferred Deep Link failed. response, exception");
                return;
            }
            status = 304;
        }
        // A non-null error skips all parsing and ends in the warning at the bottom, even for a
        // success status.
        if (error == null) {
            ExceptionCause scion = (ExceptionCause) fetcher.owner;
            MeasurementStore store = scion.store;
            MeasurementConfig config = scion.config;
            MeasurementLog log = scion.log;
            MeasurementUtils utils = scion.utils;
            ExceptionCause.checkComponent(store);
            // Marked fetched before the body is read, so empty, unparsable or invalid responses
            // still count as fetched.
            store.deferredLinkFetched.set(true);
            if (response != null && response.length != 0) {
                // Decoded with the platform default charset.
                String body = new String(response);
                try {
                    JSONObject json = new JSONObject(body);
                    String deepLink = json.optString("deeplink", "");
                    if (TextUtils.isEmpty(deepLink)) {
                        ExceptionCause.checkLog(log);
                        log.verbose.log("Deferred Deep Link is empty.");
                        return;
                    }
                    String gclid = json.optString("gclid", "");
                    String gbraid = json.optString("gbraid", "");
                    String gadSource = json.optString("gad_source", "");
                    // A missing timestamp becomes 0.0, which is what saveDeepLink then receives.
                    double timestamp = json.optDouble("timestamp", 0.0);
                    Bundle bundle = new Bundle();
                    ExceptionCause.checkComponent(utils);
                    // A link that fails validation is never saved. Its parameters are logged as a
                    // "_cmp" event only when the DEEP_LINK_PARAMS flag is on and the app id
                    // accepts link params.
                    if (!utils.isValidLink(deepLink)) {
                        ExceptionCause.checkLog(log);
                        log.warn.logThree("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                        FlagLoader.load();
                        if (config.flagEnabled(null, MeasurementFlags.DEEP_LINK_PARAMS) && MeasurementUtils.acceptsLinkParams(scion.appMeta().appId())) {
                            utils.addLinkParams(bundle, Uri.parse(deepLink), false);
                            bundle.putString("_cis", "ddp");
                            EventRecorder events = scion.events;
                            ExceptionCause.checkEvents(events);
                            events.logInternal("auto", "_cmp", bundle);
                        }
                        return;
                    }

                    // gbraid and gad_source are added only when non-empty, while gclid is always
                    // added, even as an empty string.
                    if (!TextUtils.isEmpty(gbraid)) {
                        bundle.putString("gbraid", gbraid);
                    }

                    if (!TextUtils.isEmpty(gadSource)) {
                        bundle.putString("gad_source", gadSource);
                    }

                    bundle.putString("gclid", gclid);
                    bundle.putString("_cis", "ddp");
                    FlagLoader.load();
                    if (config.flagEnabled(null, MeasurementFlags.DEEP_LINK_PARAMS) && MeasurementUtils.acceptsLinkParams(scion.appMeta().appId())) {
                        utils.addLinkParams(bundle, Uri.parse(deepLink), true);
                    }

                    EventRecorder events = scion.events;
                    ExceptionCause.checkEvents(events);
                    events.logInternal("auto", "_cmp", bundle);
                    // The link and timestamp are saved only after the "_cmp" event has been
                    // logged.
                    utils.saveDeepLink(deepLink, timestamp);
                    return;
                } catch (JSONException e) {
                    MeasurementLog errorLog = scion.log;
                    ExceptionCause.checkLog(errorLog);
                    errorLog.error.logOne(e, "Failed to parse the Deferred Deep Link response. exception");
                    return;
                }
            }

            ExceptionCause.checkLog(log);
            log.verbose.log("Deferred Deep Link response empty.");
            return;
        }

        MeasurementLog log = ((ExceptionCause) fetcher.owner).log;
        ExceptionCause.checkLog(log);
        log.warn.logTwo(status, error, "Network Request for Deferred Deep Link failed. response, exception");
    }

    @Override
    public final void signInWithCredential(RequestData request, ResponseData response) {
        // Both arguments must be non-null. The response is linked to its request before both go to
        // FirebaseAuth.i.
        BalancerChannel.checkNotNull(request);
        BalancerChannel.checkNotNull(response);
        response.request = request;
        FirebaseAuth.i((FirebaseAuth) this.delegate, response, request, true, false);
    }

    public final synchronized List getRolloutAssignments() {
        // Returns a read-only snapshot copy under the same lock as setRolloutAssignments, so a
        // later replacement does not change a list already returned.
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.delegate));
    }

    @Override
    public final void onOfferDialogResult(Object result) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
        ActivityOutcome outcome = (ActivityOutcome) result;
        Intent data = outcome.data;
        // The billing response code is read from the result intent, which may be null.
        int responseCode = LogUtil.billingResultFromIntent(data, "ProxyBillingActivityV2").responseCode;
        ResultReceiver receiver = activity.Y;
        if (receiver != null) {
            // Extras are forwarded only when a receiver is set, and null is sent when there is no
            // intent.
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }

        int resultCode = outcome.resultCode;
        // Warns unless the activity result is RESULT_OK (-1) and the billing code is 0. The
        // activity is finished in either case.
        if (resultCode != -1 || responseCode != 0) {
            LogUtil.warn("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }

        activity.finish();
    }

    @Override
    public final Object get() {
        // Builds a new object on each call. Kind 1 gives an EventStoreHelper on the held context
        // with a fixed database name. Kind 17 wraps the box's provider in a CachingProvider inside
        // a ProviderWrapper. Any other kind schedules a TIMEOUT task to run after 10000 ms (10 s)
        // and returns it paired with its ScheduledFuture.
        switch (this.kind) {
            case 1: {
                Context context = (Context) ((ContextHolder) this.delegate).context;
                byte version = EventStoreHelper.schemaVersion;
                return new EventStoreHelper(version, context, "com.google.android.datatransport.events");
            }
            case 17: {
                ProviderBox box = (ProviderBox) this.delegate;
                CachingProvider provider = new CachingProvider((Provider2) box.provider);
                return new ProviderWrapper(provider);
            }
            default: {
                SchedulerHolder scheduler = (SchedulerHolder) ((Provider2) this.delegate).get();
                CancelSignal signal = CancelSignal.TIMEOUT;
                TimeoutTask task = new TimeoutTask(signal);
                ScheduledFuture scheduled = scheduler.executor.schedule(task, 10000L, TimeUnit.MILLISECONDS);
                return new ScheduledTaskFuture(task, scheduled);
            }
        }
    }

    @Override
    public final AnimVector combineWithOffset(long time, AnimVector start, AnimVector end, AnimVector velocity) {
        return ((VectorizedAnimation) this.delegate).combineWithOffset(time, start, end, velocity);
    }

    @Override
    public final AnimVector combine(AnimVector start, AnimVector end, AnimVector velocity) {
        return ((VectorizedAnimation) this.delegate).combine(start, end, velocity);
    }

    public void hideKeyboard() {
        View view;
        InputMethodManager imm;
        view = (View) this.delegate;
        // A null view means there is nothing to hide; otherwise the soft keyboard is closed for
        // the view's window token.
        if (view != null) {
            imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final CrashSettings parseSettings(JSONObject o) throws JSONException {
        SettingsTransform transform;
        int version;
        // getInt throws JSONException when settings_version is missing or not a number.
        version = o.getInt("settings_version");
        // Only version 3 gets VersionedTransform; any other version logs an error and falls back
        // to DefaultTransform, and both parse with the delegate as time source.
        if (version != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
            transform = new DefaultTransform((byte) 24);
        } else {
            transform = new VersionedTransform((byte) 11);
        }

        return transform.parse((TimeSource) this.delegate, o);
    }

    public void focusFirstView() {
        View rootView;
        View focus;
        rootView = (View) this.delegate;
        if (rootView != null) {
            // A view in edit mode, or one that is a text editor, takes focus itself. Otherwise the
            // view already focused in its window hierarchy is used.
            if (!rootView.isInEditMode() && !rootView.onCheckIsTextEditor()) {
                focus = rootView.getRootView().findFocus();
            } else {
                rootView.requestFocus();
                focus = rootView;
            }

            // Falls back to the window's content root when nothing in the hierarchy has focus.
            if (focus == null) {
                focus = rootView.getRootView().findViewById(android.R.id.content);
            }

            // The DispatchRunnable is posted only when the chosen view's window has focus, so
            // nothing happens while the window is unfocused.
            if (focus != null && focus.hasWindowFocus()) {
                focus.post(new DispatchRunnable(focus, (byte) 7));
            }
        }
    }

    public final synchronized boolean setRolloutAssignments(List rolloutAssignments) {
        ArrayList assignments = (ArrayList) this.delegate;
        // Cleared first, so the stored list is always replaced, never merged.
        assignments.clear();
        // Longer lists are cut to their first 128 entries; for example, 200 entries leave entries
        // 0 to 127.
        if (rolloutAssignments.size() > 128) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: 128", null);
            rolloutAssignments = rolloutAssignments.subList(0, 128);
        }

        // addAll returns false only when the incoming list is empty.
        return assignments.addAll(rolloutAssignments);
    }

    public final int resolveCode(Context context, VersionedApi availability) {
        BalancerChannel.checkNotNull(context);
        BalancerChannel.checkNotNull(availability);
        // The minimum APK version is the cache key, and a cached code is returned as is.
        int minVersion = availability.minApkVersion();
        SparseIntArray sparseIntArray = (SparseIntArray) this.delegate;
        int cached;
        synchronized (sparseIntArray) {
            // -1 marks a version not yet cached.
            cached = sparseIntArray.get(minVersion, -1);
        }

        if (cached != -1) {
            return cached;
        }

        SparseIntArray sparseIntArray2 = (SparseIntArray) this.delegate;
        synchronized (sparseIntArray2) {
            // Starting at 0 means a break from the scan returns code 0 without querying. For
            // example, with {20000: 0} cached, minVersion 15000 yields 0.
            int result = 0;
            int index = 0;
            // a higher cached version known to be available implies this one is too
            while (true) {
                if (index >= sparseIntArray2.size()) {
                    result = -1;
                    break;
                }
                int key = sparseIntArray2.keyAt(index);
                if (key > minVersion && sparseIntArray2.get(key) == 0) {
                    break;
                }
                index++;
            }

            if (result == -1) {
                // Only when no higher version is cached with code 0 is PlayServicesChecker asked.
                result = PlayServicesChecker.instance.availabilityFor(context, minVersion);
            }

            // Cached under the lock, so the next call for this version returns at the first
            // lookup. Two threads that both miss may each query before either stores.
            sparseIntArray2.put(minVersion, result);
            return result;
        }
    }

    public final void setConsentFromCode(ConsentType type, int code) {
        ConsentSource manifest;
        boolean isTcf;
        // Code mapping: 30 gives INITIALIZATION, 0 and -20 give API, and -10 gives MANIFEST. -30
        // falls to the default UNSET and is then overwritten with TCF below. Any other code gives
        // UNSET.
        isTcf = code == -30;
        switch (code) {
            case 30: {
                manifest = ConsentSource.INITIALIZATION;
                break;
            }
            case 0: {
                manifest = ConsentSource.API;
                break;
            }
            case -10: {
                manifest = ConsentSource.MANIFEST;
                break;
            }
            case -20: {
                manifest = ConsentSource.API;
                break;
            }
            default: {
                manifest = ConsentSource.UNSET;
            }
        }

        if (isTcf) {
            manifest = ConsentSource.TCF;
        }

        ((EnumMap) this.delegate).put(type, manifest);
    }

    public final void setConsentStatus(ConsentType type, ConsentSource source) {
        ((EnumMap) this.delegate).put(type, source);
    }

    @Override
    public final SQLiteConnection open(String s) {
        SupportSQLiteOpenHelper helper = (SupportSQLiteOpenHelper) this.delegate;
        String databaseName = helper.getDatabaseName();
        // A helper with no database name is in-memory, so only ":memory:" is accepted.
        if (databaseName == null) {
            if (!s.equals(":memory:")) {
                ErrorReporter2.fail(ErrorReporter.concat3("This driver is configured to open an in-memory database but a file-based named '", s, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(s) && !StringUtils.substringAfterLast('/', databaseName, databaseName).equals(StringUtils.substringAfterLast('/', s, s))) {
            ErrorReporter2.fail(MessageFormatUtil.concat5("This driver is configured to open a database named '", helper.getDatabaseName(), "' but '", s, "' was requested."));
            return null;
        }

        // Each open wraps the helper's writable database in a new HelperConnection.
        return new HelperConnection(helper.getWritableDatabase());
    }

    @Override
    public final Iterator matchAll(MatchContext content, String input) {
        RegexHolder regex = (RegexHolder) this.delegate;
        // A new matcher is made for each call, so separate iterators never share matching state.
        Matcher matcher = regex.pattern.matcher(input);
        ValueHolder holder = new ValueHolder();
        holder.value = matcher;
        return new MatchIterator(input, holder, (byte) 1);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16: {
                // Encodes the consent map as "1" followed by one source code per ConsentType, in
                // declaration order. A missing entry counts as UNSET. For example, with two types,
                // one set from API and one missing, the result is "1" + API.code + UNSET.code.
                StringBuilder builder = new StringBuilder("1");
                EnumMap map = (EnumMap) this.delegate;
                ConsentType[] types = ConsentType.values();
                int count = types.length;
                int index;
                for (index = 0; index < count; ++index) {
                    ConsentType type = types[index];
                    ConsentSource source = (ConsentSource) map.get(type);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }

                    builder.append(source.code);
                }

                return builder.toString();
            }
        }

        // Kinds other than 16 use Object's default text.
        return super.toString();
    }

    public final void writeMessage(int fieldNumber, Object value, WireSchema schema) throws IOException {
        ((HashUtils) this.delegate).writeTag(fieldNumber, 2);
        ((HashUtils) this.delegate).writeVarint32(((LiteMessage) value).serializedSize(schema));
        schema.writeTo(((LiteMessage) value), this);
    }
}
