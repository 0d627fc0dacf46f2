/*
 * Runs one of five main-thread UI updates as a Kotlin suspend lambda, chosen by the kind byte.
 * Kind 1 redraws the library host for a LibraryState. Kind 2 asks a yes/cancel question about a
 * circuit. Kind 5 turns a sync exception into an error message id. Kind 8 feeds a product list to
 * the showroom, and kind 10 shows a sample import error in the launcher. A caller builds an
 * instance with input, argument and kind; invoke copies it through create into a fresh instance
 * with the same three values and runs invokeSuspend on that copy. invokeSuspend has no suspension
 * point, so each update runs to the end in one call and returns Unit, unless it throws.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import kotlin.jvm.functions.Function1;
import java.util.Objects;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;
import com.google.firebase.FirebaseNetworkException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The main-thread UI updates the app runs with withContext(Main, ...), moved out of CoroutineBlock2
 * (kinds kept): 1 library host state, 2 "already in your workspace" question, 5 library sync error, 8 showroom list, 10 sample import error.
 */
public final class UiUpdateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. Only 1, 2, 5 and 8 have branches of
     * their own; 10 and every other value take the import-error path, so an unknown kind is
     * treated as kind 10.
     */
    public final byte kind;
    /**
     * First value of the update, typed by kind: a LibraryState, a CircuitLibraryPresenter, an
     * Exception, a ShowroomPresenter or a LauncherSaveController. It is the only non-final field,
     * but the shown code only reads it.
     */
    public Object input;
    /**
     * Second value, also typed by kind: the LibraryHostPresenter, the Circuit, the
     * SettingsSyncTask, the product ArrayList or the ObjectHolder whose value is an ImportError.
     */
    public final Object argument;

    /**
     * The arity 2 passed to the superclass matches Function2: the receiver scope plus the
     * continuation.
     */
    public UiUpdateBlock(Object input, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.argument = argument;
    }

    /**
     * Ignores the scope value and builds a new instance with the same input, argument and kind and
     * the given completion. The casts check that the pair has the types the kind expects, so a
     * mismatched pair fails here with ClassCastException before any UI is touched.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 1:
                return new UiUpdateBlock((LibraryState) this.input, (LibraryHostPresenter) argument, completion, (byte) 1);
            case 2:
                return new UiUpdateBlock((CircuitLibraryPresenter) this.input, (Circuit) argument, completion, (byte) 2);
            case 5:
                return new UiUpdateBlock((Exception) this.input, (SettingsSyncTask) argument, completion, (byte) 5);
            case 8:
                return new UiUpdateBlock((ShowroomPresenter) this.input, (ArrayList) argument, completion, (byte) 8);
            // The shared label means any kind without its own case is cast as a
            // LauncherSaveController and an ObjectHolder.
            case 10:
            default:
                return new UiUpdateBlock((LauncherSaveController) this.input, (ObjectHolder) argument, completion, (byte) 10);
        }
    }

    /**
     * Every branch does the same thing: it makes a fresh copy through create, runs its body with
     * Unit as the resumed result and returns Unit. The value returned by invokeSuspend is dropped,
     * which matches the body never suspending.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                {
                    ((UiUpdateBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((UiUpdateBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    ((UiUpdateBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    ((UiUpdateBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
            default:
                {
                    ((UiUpdateBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Runs the body for kind in one pass. The try wraps every branch, so any Throwable leaves
     * through sneakyThrow unchanged. This includes a failed result, an unset binding or the
     * NoWhenBranchMatchedException of an unhandled enum value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            // Stays null until a branch assigns Unit. The paths that return it without assigning
            // sit after a throw and are never reached.
            Unit outcome = null;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (kind) {
                case 1:
                    {
                        // Rethrows when the coroutine was resumed with a failure, so no UI is
                        // changed on a failed result. Each branch makes this call before touching
                        // any view.
                        ResultKt.throwOnFailure(result);
                        LibraryState state = (LibraryState) this.input;
                        // The presenter owns lastState, forceUpdate and view. This branch reads
                        // all three and writes the first two.
                        LibraryHostPresenter libraryBinder = (LibraryHostPresenter) argument;
                        // The comparison must run before lastState is overwritten on the next
                        // line. Otherwise the new state would always compare equal to itself.
                        boolean unchanged = Intrinsics.areEqual(state, libraryBinder.lastState);
                        libraryBinder.lastState = state;
                        // forceUpdate redraws even when the state is unchanged. It is cleared
                        // right after, so it only forces one redraw.
                        if (libraryBinder.forceUpdate || !unchanged) {
                            // A presenter with no view skips the page update, but lastState is
                            // still stored and forceUpdate still cleared.
                            LibraryHostView hostView = libraryBinder.view;
                            if (hostView != null) {
                                ViewTypeAdapter hostAdapter = hostView.adapter;
                                if (hostAdapter == null) {
                                    // throwUninitializedPropertyAccessException always throws. The
                                    // throw after it only satisfies the compiler, and the same
                                    // pair repeats for every binding read below.
                                    Intrinsics.throwUninitializedPropertyAccessException("hostAdapter");
                                    throw null;
                                }
                                // Only the first page is updated, and only when it is a StateView.
                                View view = hostAdapter.getView(0);
                                // Other page types at index 0 are left alone. If the adapter has
                                // fewer pages, the result depends on getView.
                                if (view instanceof StateView) {
                                    ((StateView) view).update(state);
                                }
                            }
                        }
                        // Cleared on every run, even when the view is null or the state is
                        // unchanged. A forced redraw is therefore used up by the very next update,
                        // whatever it carries.
                        libraryBinder.forceUpdate = false;
                        // Unlike the page update above, everything from here on runs on each call.
                        // A repeated state still resets visibility, click listeners, icon and
                        // texts.
                        LibraryHostView hostView = libraryBinder.view;
                        if (hostView != null) {
                            // TERMS joins CONTENT in the sign-in branch at the end of this chain,
                            // as both make showContent 1.
                            boolean needsAccount = state == LibraryState.TERMS;
                            // The content container is shown only for KeyValue and ContentLoaded
                            // states. Every other state hides it with GONE (8).
                            int showContent = !needsAccount && state != LibraryState.CONTENT ? 0 : 1;
                            LibraryBinding libraryBinding = hostView.binding;
                            if (libraryBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 0 and 8 are View.VISIBLE and View.GONE. For example, OFFLINE gives
                            // showContent 0, so the container leaves the layout, while CONTENT
                            // gives 1 and it is shown.
                            libraryBinding.contentContainer.setVisibility(showContent != 0 ? 0 : 8);
                            // A ContentView state fades the overlay out if it is still visible,
                            // drops its click handler and shows progress. Here the overlay itself
                            // is not hidden.
                            if (state == LibraryState.LOADING) {
                                LibraryBinding libraryBinding1 = hostView.binding;
                                if (libraryBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The LOADING branch never calls showOverlay, so the overlay is
                                // only faded, never brought in.
                                View overlay = libraryBinding1.overlay;
                                // Skips the fade when the overlay is already GONE, so no animation
                                // or listener runs for nothing.
                                if (overlay.getVisibility() != 8) {
                                    LibraryBinding libraryBinding2 = hostView.binding;
                                    if (libraryBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Alpha goes to 0 over 200 ms. What happens when the fade ends
                                    // is left to LibraryAnimatorListener built with kind 0.
                                    libraryBinding2.overlay.animate().alpha(0.0F).setListener(new LibraryAnimatorListener(hostView, (byte) 0)).setDuration(200L)
                                            .start();
                                }
                                LibraryBinding libraryBinding2 = hostView.binding;
                                if (libraryBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Cleared so that tapping the overlay does nothing while loading.
                                libraryBinding2.overlay.setOnClickListener(null);
                                LibraryBinding libraryBinding3 = hostView.binding;
                                if (libraryBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The spinner stays visible until a later state runs one of the
                                // branches below, each of which sets it to GONE first.
                                libraryBinding3.progress.setVisibility(0);
                            } else if (state == LibraryState.OFFLINE) {
                                LibraryBinding libraryBinding1 = hostView.binding;
                                if (libraryBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Each state other than LOADING hides the spinner before setting
                                // up the overlay.
                                libraryBinding1.progress.setVisibility(8);
                                LibraryBinding libraryBinding2 = hostView.binding;
                                if (libraryBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Offline has no tap action, unlike the banned, bundle and sign-in
                                // overlays, which each install a listener.
                                libraryBinding2.overlay.setOnClickListener(null);
                                LibraryBinding libraryBinding3 = hostView.binding;
                                if (libraryBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                libraryBinding3.icon.setImageResource(R.drawable.ic_wifi_offline);
                                LibraryBinding libraryBinding4 = hostView.binding;
                                if (libraryBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                libraryBinding4.title.setText(hostView.getContext().getString(R.string.library_offline));
                                LibraryBinding libraryBinding5 = hostView.binding;
                                if (libraryBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // 4 is View.INVISIBLE, so the hint keeps its room in the layout
                                // but shows nothing. Its text from an earlier state is left in
                                // place.
                                libraryBinding5.hint.setVisibility(4);
                                // Called after icon, title and hint are set, so the overlay
                                // appears with its final content.
                                hostView.showOverlay();
                            } else if (!needsAccount && state != LibraryState.CONTENT) {
                                // A Disposable state shows the banned overlay, with an underlined,
                                // clickable support hint.
                                if (state == LibraryState.BANNED) {
                                    LibraryBinding libraryBinding1 = hostView.binding;
                                    if (libraryBinding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding1.progress.setVisibility(8);
                                    LibraryBinding libraryBinding2 = hostView.binding;
                                    if (libraryBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Kind 1 is the tap action for the whole overlay. The hint
                                    // gets a separate listener of kind 2 below.
                                    libraryBinding2.overlay.setOnClickListener(new LibraryClickListener(hostView, (byte) 1));
                                    LibraryBinding libraryBinding3 = hostView.binding;
                                    if (libraryBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding3.icon.setImageResource(R.drawable.ic_block);
                                    LibraryBinding libraryBinding4 = hostView.binding;
                                    if (libraryBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding4.title.setText(hostView.getContext().getString(R.string.library_banned));
                                    LibraryBinding libraryBinding5 = hostView.binding;
                                    if (libraryBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The string resource takes one format argument, which fills
                                    // its placeholder in the hint text.
                                    libraryBinding5.hint.setText(hostView.getContext()
                                            .getString(R.string.library_banned_hint, "support@app.example"));
                                    LibraryBinding libraryBinding6 = hostView.binding;
                                    if (libraryBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView hint = libraryBinding6.hint;
                                    // Paint flag 8 is Paint.UNDERLINE_TEXT_FLAG. The OR keeps any
                                    // flags already set.
                                    hint.setPaintFlags(hint.getPaintFlags() | 8);
                                    LibraryBinding libraryBinding8 = hostView.binding;
                                    if (libraryBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding8.hint.setOnClickListener(new LibraryClickListener(hostView, (byte) 2));
                                    LibraryBinding libraryBinding9 = hostView.binding;
                                    if (libraryBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Made visible again because the offline and bundle states
                                    // leave it INVISIBLE.
                                    libraryBinding9.hint.setVisibility(0);
                                    hostView.showOverlay();
                                } else {
                                    // Only SnapshotStateObserver is handled past this point. Any
                                    // other state type raises through throwUnexpected, and the
                                    // return after it only exists for the compiler.
                                    if (state != LibraryState.MISSING_BUNDLE) {
                                        // Any state not named in this if-chain ends here. The
                                        // exception is caught by the outer try and rethrown
                                        // through sneakyThrow.
                                        if (true) throw new kotlin.NoWhenBranchMatchedException();
                                        return outcome;
                                    }
                                    LibraryBinding libraryBinding1 = hostView.binding;
                                    if (libraryBinding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding1.progress.setVisibility(8);
                                    LibraryBinding libraryBinding2 = hostView.binding;
                                    if (libraryBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Kind 3 is the tap action for the bundle overlay. The hint is
                                    // hidden below, so it has no listener here.
                                    libraryBinding2.overlay.setOnClickListener(new LibraryClickListener(hostView, (byte) 3));
                                    LibraryBinding libraryBinding3 = hostView.binding;
                                    if (libraryBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding3.icon.setImageResource(R.drawable.ic_store);
                                    // The single space is a placeholder character that the
                                    // ImageSpan below draws over.
                                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(" ");
                                    // The drawable for PackType.BUNDLE_PACK is fetched from the
                                    // view's context. It is resized before it goes into the span.
                                    Drawable drawable = hostView.getContext().getDrawable(FlagUtils.getIconRes(PackType.BUNDLE_PACK));
                                    // Scales the icon to two thirds of its intrinsic size. For
                                    // example, a 48×48 drawable becomes 32×32. The shift by one is
                                    // a doubling done before the division.
                                    drawable.setBounds(0, 0, (drawable.getIntrinsicWidth() << 1) / 3,
                                            (drawable.getIntrinsicHeight() << 1) / 3);
                                    // The image covers only index 0. Flag 17 is
                                    // SPAN_INCLUSIVE_EXCLUSIVE, and alignment 0 is ALIGN_BOTTOM.
                                    spannableStringBuilder.setSpan(new ImageSpan(drawable, 0), 0, 1, 17);
                                    // After this append the builder holds the icon at index 0,
                                    // then a space and the title. For example, with a 6-character
                                    // title the length is 1 + 1 + 6 = 8, and the colour span below
                                    // covers indices 1 to 8.
                                    spannableStringBuilder.append(" " + hostView.getContext().getString(R.string.iap_bundle_title));
                                    // Colours from index 1 to the end, so the icon is left
                                    // untinted. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                                    spannableStringBuilder.setSpan(new ForegroundColorSpan(hostView.getContext().getColor(R.color.colorAccent)),
                                            1, spannableStringBuilder.length(), 33);
                                    // The message is wrapped in a builder so that replace can
                                    // splice in the styled span, keeping its image and colour.
                                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(hostView.getContext()
                                            .getString(R.string.library_missing_bundle));
                                    // Swaps the first "#" in the message for the icon-plus-title
                                    // span. The string resource must contain a "#", because
                                    // indexOf otherwise gives -1 and the replace range becomes
                                    // invalid.
                                    spannableStringBuilder2.replace(StringsKt.indexOf(spannableStringBuilder2, "#", 0, false),
                                            StringsKt.indexOf(spannableStringBuilder2, "#", 0, false) + 1, spannableStringBuilder);
                                    LibraryBinding libraryBinding4 = hostView.binding;
                                    if (libraryBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The builder is passed as is, not as a String, so the image
                                    // and colour spans reach the title.
                                    libraryBinding4.title.setText(spannableStringBuilder2);
                                    LibraryBinding libraryBinding5 = hostView.binding;
                                    if (libraryBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    libraryBinding5.hint.setVisibility(4);
                                    hostView.showOverlay();
                                }
                            } else {
                                // Reached for KeyValue and ContentLoaded states. The overlay click
                                // starts sign-in with the current state.
                                LibraryBinding libraryBinding1 = hostView.binding;
                                if (libraryBinding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                libraryBinding1.progress.setVisibility(8);
                                LibraryBinding libraryBinding2 = hostView.binding;
                                if (libraryBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The listener gets the view together with the current state,
                                // which can be TERMS or CONTENT here.
                                libraryBinding2.overlay.setOnClickListener(new SignInClickListener(hostView, state, (byte) 1));
                                LibraryBinding libraryBinding3 = hostView.binding;
                                if (libraryBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                libraryBinding3.icon.setImageResource(R.drawable.ic_signin);
                                LibraryBinding libraryBinding4 = hostView.binding;
                                if (libraryBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Both TERMS and CONTENT get the same icon, title and hint; only
                                // the state held by the listener differs.
                                libraryBinding4.title.setText(hostView.getContext().getString(R.string.library_missing_account));
                                LibraryBinding libraryBinding5 = hostView.binding;
                                if (libraryBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                libraryBinding5.hint.setText(hostView.getContext().getString(R.string.library_missing_account_hint));
                                LibraryBinding libraryBinding6 = hostView.binding;
                                if (libraryBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView hint = libraryBinding6.hint;
                                hint.setPaintFlags(hint.getPaintFlags() | 8);
                                LibraryBinding libraryBinding8 = hostView.binding;
                                if (libraryBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The hint tap uses LibraryClickListener kind 0, while the overlay
                                // tap goes to the SignInClickListener set above.
                                libraryBinding8.hint.setOnClickListener(new LibraryClickListener(hostView, (byte) 0));
                                LibraryBinding libraryBinding9 = hostView.binding;
                                if (libraryBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                libraryBinding9.hint.setVisibility(0);
                                hostView.showOverlay();
                            }
                        }
                        // Reached whether or not a view was attached; Unit is returned in both
                        // cases.
                        outcome = unit;
                        return outcome;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        // The presenter's view is read twice: once for the dialog and again, as a
                        // CircuitLibraryView, for hideProgress.
                        CircuitLibraryPresenter circuitLibraryPresenter = (CircuitLibraryPresenter) this.input;
                        // The "already in your workspace" question. Progress is hidden whether or not the dialog could
                        // be shown.
                        View view = circuitLibraryPresenter.view;
                        // With no view, neither the dialog nor hideProgress runs.
                        if (view != null) {
                            Object[] formatArgs = new Object[1];
                            Circuit circuit = (Circuit) argument;
                            // Objects.requireNonNull throws NullPointerException when the view has
                            // no context, before any dialog is built.
                            MaterialDialog buttonDialog = new MaterialDialog(Objects.requireNonNull(view.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
                            buttonDialog.title(R.string.library_item_exist_title, null);
                            Context context = buttonDialog.getContext();
                            // The circuit's name is the only format argument of the message. For
                            // example, a circuit named Adder is put into the text at the
                            // placeholder.
                            formatArgs[0] = circuit.getName();
                            buttonDialog.message(null, context.getString(R.string.library_item_exist_message, formatArgs), null);
                            // Only the positive button has an action: a DialogResultCallback of
                            // kind 12 holding the view and the circuit. Cancel is given no
                            // callback.
                            buttonDialog.positiveButton(null, buttonDialog.getContext().getString(R.string.dialog_yes), (Function1) new DialogResultCallback(view, circuit, (byte) 12));
                            buttonDialog.negativeButton(null, buttonDialog.getContext().getString(R.string.dialog_cancel), null);
                            buttonDialog.show();
                            // The button colours are set after show(). Positive gets the approve
                            // colour and negative the error colour.
                            DialogActionExtKt.getActionButton(buttonDialog, WhichButton.POSITIVE).updateTextColor(buttonDialog.getContext().getColor(R.color.colorApprove));
                            DialogActionExtKt.getActionButton(buttonDialog, WhichButton.NEGATIVE).updateTextColor(buttonDialog.getContext().getColor(R.color.colorError));
                        }
                        CircuitLibraryView circuitLibraryView = circuitLibraryPresenter.view;
                        if (circuitLibraryView != null) {
                            circuitLibraryView.hideProgress();
                        }
                        return unit;
                    }
                case 5:
                    {
                        // The error signal is read from the task before the result check. Being a
                        // Compose MutableState, writing it notifies whatever reads it.
                        MutableState errorSignal = ((SettingsSyncTask) argument).errorSignal;
                        ResultKt.throwOnFailure(result);
                        Exception exception = (Exception) this.input;
                        // Timeouts and Result exceptions are reported as network errors. Every
                        // other exception gets the generic message.
                        if (!(exception instanceof TimeoutException) && !(exception instanceof FirebaseNetworkException)) {
                            // A boxed string resource id is stored, not the text. For example, a
                            // FirebaseNetworkException stores the id of the network message, and
                            // an IllegalStateException the id of the unknown one.
                            errorSignal.setValue(new Integer(R.string.error_unknown_general));
                        } else {
                            errorSignal.setValue(new Integer(R.string.error_network_general));
                        }
                        return unit;
                    }
                case 8:
                    {
                        ResultKt.throwOnFailure(result);
                        // With no view attached, neither the list nor the placeholder is touched.
                        ShowroomView showroomView = ((ShowroomPresenter) this.input).view;
                        if (showroomView != null) {
                            ArrayList arrayList = (ArrayList) argument;
                            // A null adapter skips only the list update; the placeholder below
                            // still animates.
                            ProductListBaseAdapter productListBaseAdapter = showroomView.adapter;
                            if (productListBaseAdapter != null) {
                                // The adapter gets its own copy, so later changes to the argument
                                // list do not reach the displayed list.
                                productListBaseAdapter.submitList(new ArrayList<>(arrayList));
                            }
                            // An empty list fades the placeholder in, and a non-empty one fades it
                            // out, over 300 ms in both cases.
                            boolean empty = arrayList.isEmpty();
                            ShowroomBinding showroomBinding = showroomView.binding;
                            if (empty) {
                                if (showroomBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fades the placeholder to full opacity. The animation's events go
                                // to ShowroomAnimatorListener with kind 0.
                                showroomBinding.placeholder.animate().alpha(1.0F).setListener(new ShowroomAnimatorListener(showroomView, (byte) 0)).setDuration(300L).start();
                            } else {
                                if (showroomBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Fades the placeholder out. The events go to the listener with
                                // kind 1, so the two fades can act differently when they end.
                                showroomBinding.placeholder.animate().alpha(0.0F).setListener(new ShowroomAnimatorListener(showroomView, (byte) 1)).setDuration(300L).start();
                            }
                        }
                        return unit;
                    }
                case 10:
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        // The activity is taken from the save controller. When it is null the
                        // error is dropped without a message.
                        LauncherActivity launcherActivity = ((LauncherSaveController) this.input).launcherActivity;
                        if (launcherActivity != null) {
                            // The holder's value is cast to ImportError, and its ordinal selects
                            // one of four messages below.
                            ImportError importError = (ImportError) ((ObjectHolder) argument).value;
                            // Maps the ImportError ordinal to a message. 0 is a file that is too
                            // big (with "1MB" as the format argument), 1 is not a WAV file, 2 is a
                            // wrong sample rate, and 3 or 4 is a wrong data format. Any other
                            // ordinal raises through throwUnexpected.
                            int ordinal = importError.ordinal();
                            String message;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3 && ordinal != 4) {
                                            if (true) throw new kotlin.NoWhenBranchMatchedException();
                                            return outcome;
                                        }
                                        message = launcherActivity.getString(R.string.error_wrong_data_format);
                                    } else {
                                        message = launcherActivity.getString(R.string.error_wrong_sample_rate);
                                    }
                                } else {
                                    message = launcherActivity.getString(R.string.error_not_wav_file);
                                }
                            } else {
                                message = launcherActivity.getString(R.string.error_file_too_big, "1MB");
                            }
                            // Unlike kind 5, which stores a resource id, the activity gets the
                            // resolved text.
                            launcherActivity.showMessage(message);
                        }
                        // Returns Unit even when no activity is attached, because the message is
                        // simply skipped in that case.
                        outcome = unit;
                        return outcome;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable caught above is rethrown as the same object. The throw keyword is
            // only there so the statement ends the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the original Throwable is thrown without
     * wrapping. At the call T is inferred as RuntimeException, so invokeSuspend needs no throws
     * clause even for checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
