/*
 * Dispatches one callback interface across many small behaviours chosen by a byte kind. Each
 * invoke(p0) casts first, second and the argument to the types its branch expects, does that
 * branch's work, and returns Unit.INSTANCE, a result object, or null. The branches cover cleanup
 * on completion, accessibility state syncing on resume, and draw-with-cache painting. They also
 * cover disposable registrations, a sign-in launch, and a font resolver with a weight-matching
 * search and a lock-guarded typeface cache. The six-argument constructor always produces kind 16,
 * the three-argument one stores any kind, and every kind without its own case runs the default
 * subscriber branch.
 */
package unnamed;
import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.material.textfield.TextInputLayout;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One Callback type that bundles many small callbacks. kind picks the branch in invoke(), and
 * first and second hold the two captured values, whose types depend on kind. A wrong pairing of
 * kind and values fails with a ClassCastException on the first invoke().
 * The app's kinds (11, 12, 13, 28) are in DialogResultCallback.
 */
public final class SwitchLambda implements Callback {
    // Selects which of the bundled callbacks invoke() runs.
    public final byte kind;
    /**
     * Final, so kind and both captures are fixed for the instance's lifetime, and invoke() may run
     * repeatedly against the same objects.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 16, so invoke() installs an onClick semantics action built from action and
     * argument.
     */
    public SwitchLambda(boolean enabled, String label, String description, String hint, DeferredAction action, ActionArgument argument) {
        this.kind = 16;
        this.first = action;
        this.second = argument;
    }

    /**
     * Every branch casts p0 before using it, so a non-null argument of the wrong type throws
     * ClassCastException even where the value is then ignored, as with the Throwable in kinds 0,
     * 10, 18 and 20.
     */
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // Runs on completion with the cause as p0. The cause is not examined, so normal
            // completion and failure both unregister listener.
            case 0: {
                Registry registry = (Registry) this.first;
                Listener listener = (Listener) this.second;
                Throwable it = (Throwable) p0;
                registry.unregister(listener);
                return Unit.INSTANCE;
            }
            case 1: {
                AccessibilityStateFlow stateFlow = (AccessibilityStateFlow) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                // Only ON_RESUME does work; any other event returns Unit without touching the
                // manager.
                if ((LifecycleEvent) p0 == LifecycleEvent.ON_RESUME) {
                    // The current state is pushed into the flow before the listener is added, so a
                    // change made while paused shows up at once instead of waiting for the next
                    // callback.
                    boolean isEnabled = accessibilityManager.isEnabled();
                    stateFlow.enabledState.setValue(isEnabled);
                    accessibilityManager.addAccessibilityStateChangeListener(stateFlow);
                    TouchExplorationFlow touchExplorationFlow = stateFlow.touchExplorationFlow;
                    // Touch exploration tracking is optional; a null flow skips both the read and
                    // the listener registration.
                    if (touchExplorationFlow != null) {
                        boolean isTouchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        touchExplorationFlow.state.setValue(isTouchExplorationEnabled);
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationFlow);
                    }
                    // The paired states are read and listened to only on API 33 and above, and
                    // only when the pair flow exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AccessibilityFlowPair accessibilityFlowPair = stateFlow.flowPair;
                        if (accessibilityFlowPair != null) {
                            boolean primary = AccessibilityStateFlow.readPrimary(accessibilityManager);
                            accessibilityFlowPair.primaryState.setValue(primary);
                            boolean secondary = AccessibilityStateFlow.readSecondary(accessibilityManager);
                            accessibilityFlowPair.secondaryState.setValue(secondary);
                            LocaleManagerHelper.addServicesListener(accessibilityManager, AccessibilityListenerAdapter.wrap(accessibilityFlowPair));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Source source = (Source) this.first;
                Transform transform = (Transform) this.second;
                DefaultCoroutineScope it = (DefaultCoroutineScope) p0;
                // The scope passed in is ignored. transform is wrapped with tag 1 and combined
                // with source into a new flow on each call.
                Wrapper j = new Wrapper(transform, (byte) 1);
                return new CombinedFlow(source, j);
            }
            case 3: {
                PopupView popupView = (PopupView) this.first;
                AlignmentProvider alignmentProvider = (AlignmentProvider) this.second;
                DisposableScope ignore = (DisposableScope) p0;
                // The provider is set before refresh() so the refresh positions the popup with the
                // new alignment. The returned PopupPositioner (tag 0) is the scope's disposal
                // result.
                popupView.setPositionProvider(alignmentProvider);
                popupView.refresh();
                return new PopupPositioner((byte) 0);
            }
            case 4: {
                Presenter presenter = (Presenter) this.first;
                Timer target = (Timer) this.second;
                // p0 is the timer that schedules target, which is itself cast to Timer. Whatever
                // scheduleTask returns goes straight to the presenter.
                presenter.update(((Timer) p0).scheduleTask(target));
                return Unit.INSTANCE;
            }
            case 5: {
                ConnectionOwner owner = (ConnectionOwner) this.first;
                ResultHolder resultHolder = (ResultHolder) this.second;
                ResultEvent ignore = (ResultEvent) p0;
                Unit unit = Unit.INSTANCE;
                // Each field is cleared after use, so a second invocation finds nulls and neither
                // disposes the job nor completes the result again.
                Disposable job = owner.job;
                if (job != null) {
                    job.dispose();
                }
                owner.job = null;
                CompletableResult result = resultHolder.result;
                if (result != null) {
                    // Completes with the same Unit instance that the branch returns.
                    result.complete(unit);
                }
                resultHolder.result = null;
                return unit;
            }
            case 6: {
                CallbackRegistrar registrar = (CallbackRegistrar) this.first;
                CallbackEntry entry = (CallbackEntry) this.second;
                DisposableScope ignore = (DisposableScope) p0;
                Dispatcher dispatcher = registrar.dispatcher;
                // With a dispatcher on the registrar, the entry's callback is added directly;
                // otherwise the owner's host dispatcher is used.
                if (dispatcher != null) {
                    Dispatcher.addCallback(dispatcher, entry.callback);
                } else {
                    DispatcherOwner owner = registrar.owner;
                    // With neither a dispatcher nor an owner, the state is reported as unreachable
                    // and the branch returns null instead of a DisposeHandle.
                    if (owner == null) {
                        IllegalStateReporter.report("Unreachable");
                        return null;
                    }
                    CallbackHandle handle = entry.handle;
                    // The handle is wrapped in a removable callback, and the wrapper is recorded
                    // in handle.cancellables before it is added, tying its later removal to the
                    // handle.
                    CallbackRemoval removal = new CallbackRemoval(handle, null);
                    RemovableCallback removable = new RemovableCallback(handle, removal);
                    handle.cancellables.add(removable);
                    Dispatcher.addCallback(owner.host().dispatcher, removable);
                }
                // Tag 0 selects the registrar form of DisposeHandle; kind 24 and the default
                // branch use tags 1 and 2 with their own captures.
                return new DisposeHandle(registrar, entry, (byte) 0);
            }
            case 7: {
                ArrayRef arrayRef = (ArrayRef) this.first;
                CopySource copySource = (CopySource) this.second;
                // p0 is the copier, and the values held by copySource are copied into arrayRef.
                ArrayCopier.copy((ArrayCopier) p0, arrayRef, copySource.values);
                return Unit.INSTANCE;
            }
            case 8: {
                PathHolder pathHolder = (PathHolder) this.first;
                SolidColorBrush brush = (SolidColorBrush) this.second;
                Frame drawWithCache = (Frame) p0;
                // Content is drawn first so the path is painted over it rather than under it.
                drawWithCache.drawContent();
                DrawHelper.drawPath(drawWithCache, pathHolder, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 9: {
                PathShape pathShape = (PathShape) this.first;
                SolidColorBrush brush = (SolidColorBrush) this.second;
                Frame drawWithCache = (Frame) p0;
                drawWithCache.drawContent();
                // Same as kind 8, except the path comes from the captured shape rather than a
                // holder.
                DrawHelper.drawPath(drawWithCache, pathShape.path, brush, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 10: {
                HandlerOwner handlerOwner = (HandlerOwner) this.first;
                PendingHandler pendingHandler = (PendingHandler) this.second;
                Throwable ignore = (Throwable) p0;
                ((HandlerList) handlerOwner.handlers).remove(pendingHandler);
                return Unit.INSTANCE;
            }
            case 14: {
                HighlightState highlightState = (HighlightState) this.first;
                Brush brush = (Brush) this.second;
                Frame drawWithCache = (Frame) p0;
                drawWithCache.drawContent();
                // Both states are read on each draw. The overlay is filled when either pressed or
                // focused is true and skipped when both are false, while content is always drawn.
                if ((Boolean) highlightState.pressed.getValue() || (Boolean) highlightState.focused.getValue()) {
                    DrawHelper.fillRect(drawWithCache, brush, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                SignInController controller = (SignInController) this.second;
                Context context = controller.context;
                SignInResponse response = (SignInResponse) p0;
                Unit unit = Unit.INSTANCE;
                // Nothing is launched once the signal is cancelled; the branch still returns Unit.
                if (!CancellationHelper.isCancelled(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    IntentHelper.putResultReceiver(controller.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", response.pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        // Cancellation is checked again after a failed start, so a request
                        // cancelled meanwhile gets no error callback. Otherwise a ReadCallback
                        // tagged 19 goes to the controller's executor instead of the exception
                        // propagating.
                        if (!CancellationHelper.isCancelled(cancellationSignal)) {
                            controller.executor().execute(new ReadCallback(controller, (byte) 19));
                        }
                    }
                }
                return unit;
            }
            case 16: {
                DeferredAction action = (DeferredAction) this.first;
                ActionArgument argument = (ActionArgument) this.second;
                SemanticsReceiver receiver = (SemanticsReceiver) p0;
                // Role 6 is set before the click action. Then action and argument are wrapped
                // together as the onClick handler with a null label.
                SemanticsHelper.setRole(receiver, 6);
                Wrapper j = new Wrapper(action, argument);
                receiver.set(SemanticsKeys.onClick, new LabeledAction(null, j));
                return Unit.INSTANCE;
            }
            case 17: {
                View view = (View) this.first;
                ViewCallback viewCallback = (ViewCallback) this.second;
                DisposableScope ignore = (DisposableScope) p0;
                // The scope is ignored. A new attachment is created per call and returned inside a
                // DisposableAdapter tagged 5 as the scope's disposal result.
                ViewAttachment attachment = new ViewAttachment(view, viewCallback);
                return new DisposableAdapter(attachment, (byte) 5);
            }
            case 18: {
                Registry registry = (Registry) this.first;
                PendingHandle handle = (PendingHandle) this.second;
                Throwable it = (Throwable) p0;
                // Same pattern as kind 0 but with a PendingHandle: the completion cause is ignored
                // and the handle is unregistered.
                registry.unregister(handle);
                return Unit.INSTANCE;
            }
            case 19: {
                // Resolves a typeface for request. List-based families go through weight and style
                // matching plus the cache, any other family falls to the platform loader, and p0
                // is only handed on if the load turns asynchronous.
                FontResolver resolver = (FontResolver) this.first;
                FontRequest request = (FontRequest) this.second;
                Callback onLoaded = (Callback) p0;
                AsyncLoader asyncLoader = resolver.asyncLoader;
                ContextProvider contextProvider = resolver.contextProvider;
                FontFallback fallback = resolver.fallback;
                FontFamily family = request.family;
                Object result;
                // A null family is not a FontListFamily either, so it also leaves result null and
                // takes the platform path below.
                if (!(family instanceof FontListFamily)) {
                    result = null;
                } else {
                    List fonts = ((FontListFamily) family).fonts;
                    FontWeight weight = request.weight;
                    int style = request.style;
                    int size = fonts.size();
                    ArrayList matches = new ArrayList<>(size);
                    int count = fonts.size();
                    for (int i = 0; i < count; i++) {
                        Object item = fonts.get(i);
                        // First pass keeps only fonts matching both the requested weight and the
                        // requested style. If none match, the style pass below narrows the list by
                        // style, or the full list is searched by weight when no style matches.
                        if (KotlinIntrinsics.areEqual(((ResourceFont) item).weight, weight) && ((ResourceFont) item).style == style) {
                            matches.add(item);
                        }
                    }
                    // With no exact match, style is narrowed first. A style with no fonts keeps
                    // the full list, so the weight search still sees every font of the family.
                    if (matches.isEmpty()) {
                        int styleSize = fonts.size();
                        ArrayList styleMatches = new ArrayList<>(styleSize);
                        int styleCount = fonts.size();
                        for (int i = 0; i < styleCount; i++) {
                            Object item = fonts.get(i);
                            if (((ResourceFont) item).style == style) {
                                styleMatches.add(item);
                            }
                        }
                        if (!styleMatches.isEmpty()) {
                            fonts = styleMatches;
                        }
                        // The request's weight picks one of three searches: below the lower
                        // threshold, above the upper threshold, or between the two inclusive.
                        int lowerComparison = weight.compareTo(FontWeight.LOWER_THRESHOLD);
                        int target = weight.value;
                        if (lowerComparison < 0) {
                            // Light request: prefer the closest lighter weight, then the closest heavier one.
                            int fontCount = fonts.size();
                            FontWeight below = null;
                            FontWeight above = null;
                            // Each scan tracks the heaviest weight below target and the lightest
                            // weight above it, and an exact weight sets both and stops. For
                            // weights 300, 500 and 700 against target 600, below ends at 500 and
                            // above at 700.
                            for (int i = 0; i < fontCount; i++) {
                                FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                int value = candidate.value;
                                if (KotlinIntrinsics.compare(value, target) < 0) {
                                    if (below == null || KotlinIntrinsics.compare(value, below.value) > 0) {
                                        below = candidate;
                                    }
                                } else {
                                    if (KotlinIntrinsics.compare(value, target) <= 0) {
                                        below = candidate;
                                        above = below;
                                        break;
                                    }
                                    if (above == null || KotlinIntrinsics.compare(value, above.value) < 0) {
                                        above = candidate;
                                    }
                                }
                            }
                            // Light preference: the lighter neighbour wins, and the heavier one is
                            // used only when nothing lighter exists; in the example above this
                            // keeps 500.
                            if (below == null) {
                                below = above;
                            }
                            int matchSize = fonts.size();
                            matches = new ArrayList<>(matchSize);
                            int matchCount = fonts.size();
                            for (int i = 0; i < matchCount; i++) {
                                Object item = fonts.get(i);
                                // matches is rebuilt with every font of the chosen weight, in list
                                // order.
                                if (KotlinIntrinsics.areEqual(((ResourceFont) item).weight, below)) {
                                    matches.add(item);
                                }
                            }
                        } else {
                            FontWeight upperBound = FontWeight.UPPER_THRESHOLD;
                            if (weight.compareTo(upperBound) > 0) {
                                // Heavy request: prefer the closest heavier weight, then the closest lighter one.
                                int fontCount = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i = 0; i < fontCount; i++) {
                                    FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                    int value = candidate.value;
                                    if (KotlinIntrinsics.compare(value, target) < 0) {
                                        if (below == null || KotlinIntrinsics.compare(value, below.value) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (KotlinIntrinsics.compare(value, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || KotlinIntrinsics.compare(value, above.value) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // Heavy preference: the heavier neighbour wins when present, else
                                // the lighter one; with 300, 500 and 700 against 600 this keeps
                                // 700.
                                if (above != null) {
                                    below = above;
                                }
                                int matchSize = fonts.size();
                                matches = new ArrayList<>(matchSize);
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object item = fonts.get(i);
                                    if (KotlinIntrinsics.areEqual(((ResourceFont) item).weight, below)) {
                                        matches.add(item);
                                    }
                                }
                            } else {
                                // Medium request: search weights up to the upper bound first.
                                int fontCount = fonts.size();
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int i = 0; i < fontCount; i++) {
                                    FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                    // Weights above the upper threshold are skipped in this first
                                    // medium search, so a neighbour is taken only from the range
                                    // up to that bound.
                                    if (KotlinIntrinsics.compare(candidate.value, upperBound.value) <= 0) {
                                        int value = candidate.value;
                                        if (KotlinIntrinsics.compare(value, target) < 0) {
                                            if (below == null || KotlinIntrinsics.compare(value, below.value) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (KotlinIntrinsics.compare(value, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || KotlinIntrinsics.compare(value, above.value) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                }
                                // Within that range the heavier neighbour is preferred, as in the
                                // heavy case.
                                if (above != null) {
                                    below = above;
                                }
                                int matchSize = fonts.size();
                                matches = new ArrayList<>(matchSize);
                                int matchCount = fonts.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object item = fonts.get(i);
                                    if (KotlinIntrinsics.areEqual(((ResourceFont) item).weight, below)) {
                                        matches.add(item);
                                    }
                                }
                                // Matches stay empty only when no font weight is at or below the
                                // upper bound. The search then repeats over weights at or above
                                // that bound, and since target does not exceed the bound here, the
                                // lightest of those weights is chosen.
                                if (matches.isEmpty()) {
                                    FontWeight minimum = FontWeight.UPPER_THRESHOLD;
                                    int remainingCount = fonts.size();
                                    FontWeight lowerCandidate = null;
                                    FontWeight upperCandidate = null;
                                    for (int i = 0; i < remainingCount; i++) {
                                        FontWeight candidate = ((ResourceFont) fonts.get(i)).weight;
                                        if (minimum == null || KotlinIntrinsics.compare(candidate.value, minimum.value) >= 0) {
                                            int value = candidate.value;
                                            if (KotlinIntrinsics.compare(value, target) < 0) {
                                                if (lowerCandidate == null || KotlinIntrinsics.compare(value, lowerCandidate.value) > 0) {
                                                    lowerCandidate = candidate;
                                                }
                                            } else {
                                                if (KotlinIntrinsics.compare(value, target) <= 0) {
                                                    lowerCandidate = candidate;
                                                    upperCandidate = lowerCandidate;
                                                    break;
                                                }
                                                if (upperCandidate == null || KotlinIntrinsics.compare(value, upperCandidate.value) < 0) {
                                                    upperCandidate = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (upperCandidate != null) {
                                        lowerCandidate = upperCandidate;
                                    }
                                    int fallbackSize = fonts.size();
                                    matches = new ArrayList<>(fallbackSize);
                                    int fallbackCount = fonts.size();
                                    for (int i = 0; i < fallbackCount; i++) {
                                        Object item = fonts.get(i);
                                        if (KotlinIntrinsics.areEqual(((ResourceFont) item).weight, lowerCandidate)) {
                                            matches.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the first match is loaded; the rest of matches is not consulted.
                    FontCache cache = asyncLoader.cache;
                    FontLoadResult loadResult;
                    if (matches.size() > 0) {
                        ResourceFont font = (ResourceFont) matches.get(0);
                        LockObject lock = (LockObject) cache.lock;
                        Object typeface;
                        lookup: {
                            // Only the map lookups hold the cache lock; the typeface load below
                            // runs outside it.
                            synchronized (lock) {
                                CacheKey key = new CacheKey(font);
                                CacheEntry entry = (CacheEntry) ((SizedCache) cache.resultCache).get(key);
                                if (entry == null) {
                                    // A key found in the failure cache yields a null typeface
                                    // without retrying the load, and that null is replaced by the
                                    // fallback at the resolve step.
                                    entry = (CacheEntry) ((SimpleCache) cache.failureCache).get(key);
                                }
                                if (entry != null) {
                                    typeface = entry.value;
                                    break lookup;
                                }
                            }
                            try {
                                Context context = contextProvider.context;
                                if (font instanceof ResourceFont) {
                                    Typeface loaded = ResourceFontLoader.load(context, font.resId);
                                    typeface = TypefaceHelper.applyVariation(loaded, font.variationSettings, context);
                                } else {
                                    typeface = null;
                                }
                            } catch (Exception e) {
                                // A load exception is replaced by the fallback's typeface, which
                                // is then cached under this font's key like a successful load.
                                typeface = fallback.invoke(request);
                            }
                            CacheKey key = new CacheKey(font);
                            synchronized ((LockObject) cache.lock) {
                                // Null results go to the failure cache and non-null ones to the
                                // result cache, so later lookups for this font skip the load
                                // either way.
                                if (typeface == null) {
                                    ((SimpleCache) cache.failureCache).put(key, new CacheEntry(null));
                                } else {
                                    ((SizedCache) cache.resultCache).put(key, new CacheEntry(typeface));
                                }
                            }
                        }
                        // Synthesis is applied to the cached, loaded or fallback typeface using
                        // the request's synthesis setting, weight and style, and the outcome is
                        // wrapped with no pending fonts.
                        Object resolved = typeface == null ? fallback.invoke(request) : typeface;
                        Object synthesized = FontSynthesizer.synthesize(request.synthesis, resolved, font, request.weight, request.style);
                        loadResult = new FontLoadResult(null, synthesized);
                    } else {
                        // With no match at all, as for a family with no fonts, the cache is
                        // skipped and the fallback is used directly.
                        Object resolved = fallback.invoke(request);
                        loadResult = new FontLoadResult(null, resolved);
                    }
                    List pendingFonts = (List) loadResult.pendingFonts;
                    Object loadedTypeface = loadResult.typeface;
                    // Without pending fonts the typeface is returned at once as an
                    // ImmediateResult. Otherwise an async load is launched in the loader's scope
                    // with onLoaded (p0), and its handle is returned.
                    if (pendingFonts == null) {
                        result = new ImmediateResult(loadedTypeface, true);
                    } else {
                        FontCache asyncCache = asyncLoader.cache;
                        AsyncFontLoad asyncLoad = new AsyncFontLoad(pendingFonts, loadedTypeface, request, asyncCache, onLoaded, contextProvider);
                        CoroutineLauncher.launch(asyncLoader.scope, null, new SuspendBlock(asyncLoad, null, (byte) 4), 1);
                        result = new AsyncResult(asyncLoad);
                    }
                }
                // Reached only when the family is not list-based.
                if (result == null) {
                    PlatformFontLoader platformLoader = (PlatformFontLoader) resolver.platformHolder.loader;
                    FontFamily requestedFamily = request.family;
                    int requestedStyle = request.style;
                    FontWeight requestedWeight = request.weight;
                    ImmediateResult immediate;
                    platform: {
                        Typeface typeface;
                        // A null or default family uses the default loader with style and weight,
                        // a named family uses the named loader, and any other family produces no
                        // result.
                        if (requestedFamily != null && !(requestedFamily instanceof DefaultFontFamily)) {
                            if (!(requestedFamily instanceof NamedFontFamily)) {
                                immediate = null;
                                break platform;
                            }
                            typeface = platformLoader.loadNamed((NamedFontFamily) requestedFamily, requestedWeight, requestedStyle);
                        } else {
                            typeface = platformLoader.loadDefault(requestedStyle, requestedWeight);
                        }
                        immediate = new ImmediateResult(typeface, true);
                    }
                    if (immediate != null) {
                        result = immediate;
                    } else {
                        // After the report, result stays null, so the caller receives null for an
                        // unsupported family.
                        IllegalStateReporter.report("Could not load font");
                        result = null;
                    }
                }
                return result;
            }
            case 20: {
                ViewPoster poster = (ViewPoster) this.first;
                PostedRunnable runnable = (PostedRunnable) this.second;
                Throwable ignore = (Throwable) p0;
                // Removes the posted runnable from the handler's queue once p0, the completion
                // cause, arrives.
                poster.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 23: {
                PathHolder pathHolder = (PathHolder) this.first;
                TextSelectionNode selectionNode = (TextSelectionNode) this.second;
                Frame drawWithCache = (Frame) p0;
                drawWithCache.drawContent();
                AnimatedValue colorAnimation = selectionNode.colorAnimation;
                // The animated color is read on every draw, and its packed long is wrapped in a
                // fresh brush each time.
                long color = ((ColorValue) colorAnimation.getValue()).packed;
                DrawHelper.drawPath(drawWithCache, pathHolder, new SolidColorBrush(color), 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 24: {
                ItemTracker tracker = (ItemTracker) this.first;
                TrackedItem item = (TrackedItem) this.second;
                DisposableScope ignore = (DisposableScope) p0;
                // The item is added and activeState is set to true together; the DisposeHandle
                // tagged 1 carries tracker and item.
                tracker.items.add(item);
                tracker.activeState.setValue(Boolean.TRUE);
                return new DisposeHandle(tracker, item, (byte) 1);
            }
            case 27: {
                MaterialDialog ownerDialog = (MaterialDialog) this.first;
                DialogListener listener = (DialogListener) this.second;
                MaterialDialog dialog = (MaterialDialog) p0;
                // p0, the dialog passed in, is not used. The listener is removed from the captured
                // owner dialog's list, and a null list means nothing is removed.
                ArrayList listeners = DialogHelper.from(ownerDialog).listeners;
                if (listeners != null) {
                    listeners.remove(listener);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind without its own case lands here, including any byte given to the
                // three-argument constructor that no case names. The subscriber is stored as a
                // plain Object without a cast.
                SubscriberHolder holder = (SubscriberHolder) this.first;
                Object subscriber = this.second;
                DisposableScope ignore = (DisposableScope) p0;
                holder.subscribers.add(subscriber);
                return new DisposeHandle(holder, subscriber, (byte) 2);
            }
        }
    }

    /**
     * No range check is made: any byte is stored, and values without a case run the default
     * branch.
     */
    public SwitchLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
