/*
 * Handles callbacks from the launcher's dialogs and pickers, routed by actionId to the activity's
 * save controller. Each branch casts its argument to the type it expects and calls getClass on it,
 * so a null or wrong-typed argument throws before any work is done. Every branch returns Unit
 * except the component branch, which returns whether the selection was immediate.
 */
package unnamed;

import com.calvadex.circuitsimulator.R;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LauncherActionListener implements Callback {
    public final byte actionId;
    public final LauncherActivity activity;

    public LauncherActionListener(LauncherActivity activity, byte actionId) {
        this.actionId = actionId;

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;

        LauncherActivity launcher = activity;

        switch (actionId) {
            case 0:
                MaterialDialog dialog = (MaterialDialog) o;
                // Reading a static of LauncherActivity also makes sure that class is initialised;
                // the value itself is not used.
                int classInit = LauncherActivity.stability;

                dialog.getClass();

                LauncherSaveController controller = launcher.getSaveController();
                controller.confirm();

                return unit;
            case 1:
                dialog = (MaterialDialog) o;
                classInit = LauncherActivity.stability;

                dialog.getClass();

                controller = launcher.getSaveController();
                // The close is marked as requested even when no activity is attached to close.
                controller.closeRequested = true;
                LauncherActivity launcherActivity = controller.launcherActivity;
                if (launcherActivity != null) {
                    launcherActivity.close(null);
                }

                return unit;
            case 2:
                String str = (String) o;
                classInit = LauncherActivity.stability;

                str.getClass();

                controller = launcher.getSaveController();
                // The string is only null-checked; the controller handles RENAME on its own.
                controller.handleToolbarAction(ToolbarAction.RENAME);

                return unit;
            case 3:
                ComponentSelection selection = (ComponentSelection) o;
                classInit = LauncherActivity.stability;

                selection.getClass();

                Triple component = selection.component;
                // The triple's second item must be a Class, or the cast throws.
                Class elementType = (Class) component.getSecond();
                // Immediate selections go through dispatchAction. Others are launched as a
                // coroutine with the controller as the CoroutineScope, taking the name from the
                // triple's third item.
                if (selection.immediate) {
                    controller = launcher.getSaveController();
                    controller.getClass();
                    LauncherSaveController.dispatchAction(new AddComponentAction(controller, elementType));
                } else {
                    controller = launcher.getSaveController();
                    String name = (String) component.getThird();
                    controller.getClass();
                    BuildersKt.launch(controller, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddComponentBlock(controller, name, elementType));
                }

                // Returns the boxed immediate flag instead of Unit.
                return selection.immediate;
            case 4:
                dialog = (MaterialDialog) o;
                classInit = LauncherActivity.stability;

                dialog.getClass();

                // Ignores the passed dialog and builds a new one that shows the expressions legend
                // with a single OK button.
                dialog = new MaterialDialog(launcher, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.dialog_expressions, null);
                DialogCustomViewExtKt.customView(dialog, R.layout.dialog_expressions_legend_view, null, true, false, true, false);
                dialog.positiveButton(android.R.string.ok, null, null);
                dialog.show();

                return unit;
            case 5:
                dialog = (MaterialDialog) o;
                classInit = LauncherActivity.stability;

                dialog.getClass();

                controller = launcher.getSaveController();
                // A fresh DefaultHit is selected on each call.
                controller.select(new DefaultHit());

                return unit;
            case 6:
                ModelAttribute attr = (ModelAttribute) o;
                classInit = LauncherActivity.stability;

                attr.getClass();

                controller = launcher.getSaveController();
                controller.select(attr);

                return unit;
            // Also reached with id 7, which ScopeSettingsAction gives the settings presenter as
            // onApply. It dispatches ScopeSettingsAction with id 1, which applies the settings to
            // the scope widget.
            default:
                Adapter settings = (Adapter) o;
                classInit = LauncherActivity.stability;

                settings.getClass();

                controller = launcher.getSaveController();
                controller.getClass();
                LauncherSaveController.dispatchAction(new ScopeSettingsAction(controller, settings, (byte) 1));

                return unit;
        }
    }
}
