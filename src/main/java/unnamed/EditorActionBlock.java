/*
 * Runs two editor actions as Kotlin suspend lambdas, chosen by kind: 11 prints a bitmap through
 * BitmapPrinter and 12 opens a theme picker dialog. input is the LauncherSaveController and
 * argument is either the bitmap or a ViewState. create copies both into a fresh block of the same
 * kind, and invoke creates one and runs it at once. Neither body suspends, so each finishes in one
 * invokeSuspend call, and both skip their work when the controller has no LauncherActivity.
 */
package unnamed;

import android.graphics.Bitmap;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The editor's actions run on the main thread (LauncherSaveController), moved out of CoroutineBlock2
 * (kinds kept): 11 print the frame the canvas drew, 12 the theme dialog.
 */
public final class EditorActionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Any value other than 11 takes the theme branch in create, invoke and invokeSuspend.
     */
    public final byte kind;
    public Object input;
    public final Object argument;

    public EditorActionBlock(Object input, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value, the coroutine receiver, is not kept. Only input, argument and completion go into
        // the copy.
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 11:
                // The copy casts input and argument, so a wrong type fails here with
                // ClassCastException rather than later in invokeSuspend.
                return new EditorActionBlock((LauncherSaveController) this.input, (Bitmap) argument, completion, (byte) 11);
            default:
                return new EditorActionBlock((LauncherSaveController) this.input, (ViewState) argument, completion, (byte) 12);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 11:
                // Kind 11 passes on invokeSuspend's result, which is null when no activity is
                // attached. Every other kind returns Unit.
                return ((EditorActionBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            default:
                {
                    ((EditorActionBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit outcome = null;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (kind) {
            case 11:
                {
                    // A failed result is rethrown before any work is done.
                    ResultKt.throwOnFailure(result);
                    LauncherSaveController launcherSaveController = (LauncherSaveController) this.input;
                    LauncherActivity launcherActivity = launcherSaveController.launcherActivity;
                    if (launcherActivity != null) {
                        // The circuit file's name is used as the print job name.
                        String name = launcherSaveController.circuitFile.getName();
                        Bitmap bitmap = (Bitmap) argument;
                        BitmapPrinter printer = new BitmapPrinter(launcherActivity, false);
                        try {
                            printer.print(name, bitmap);
                        } catch (IllegalStateException e) {
                            String message = launcherActivity.getString(R.string.error_print);
                            launcherActivity.showMessage(message);
                        }
                        outcome = unit;
                    }
                    // Returns null when no activity is attached, and Unit after a print
                    // attempt.
                    return outcome;
                }
            case 12:
            default:
                {
                    ResultKt.throwOnFailure(result);
                    LauncherActivity launcherActivity = ((LauncherSaveController) this.input).launcherActivity;
                    if (launcherActivity != null) {
                        // The current theme preselects its row and is also passed to the click
                        // handler.
                        Theme theme = ((ViewState) argument).theme;
                        ((AnalyticsTracker) launcherActivity.getAnalytics()).logEvent("show_themes_dialog");
                        // The dialog lists every Theme constant through a custom adapter, in the
                        // declaration order that values() gives.
                        MaterialDialog buttonDialog = new MaterialDialog(launcherActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                        buttonDialog.title(R.string.launcher_theme_title, null);
                        SettingsListAdapter settingsListAdapter = new SettingsListAdapter(Objects.requireNonNull(buttonDialog.getContext()));
                        settingsListAdapter.selectedTheme = theme;
                        settingsListAdapter.submitList(ArraysKt.toList(Theme.values()));
                        // The click handler receives the dialog as well as the theme and the
                        // activity.
                        settingsListAdapter.sortModes = new AppDialogCallback(theme, launcherActivity, buttonDialog, (byte) 17);
                        // The dismiss callback receives the adapter itself.
                        DialogCallbackExtKt.onDismiss(buttonDialog, (Function1) new AppCallback(settingsListAdapter, (byte) 9));
                        DialogListExtKt.customListAdapter(buttonDialog, settingsListAdapter, null);
                        buttonDialog.show();
                    }
                    // Unit is returned whether or not a dialog was shown.
                    return unit;
                }
        }
    }
}
