package unnamed;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

/**
 * actionId picks the branch, and each branch casts o to a different type, so the id must match the
 * argument the caller passes.
 */
public final class LauncherActionListener implements Callback {
    public final byte actionId;
    public final LauncherActivity activity;

    public LauncherActionListener(LauncherActivity activity, byte actionId) {
        this.actionId = actionId;

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        if7 unit = if7.a;

        LauncherActivity launcher = activity;

        switch (actionId) {
            case 0:
                q94 dialog = (q94) o;
                int classInit = LauncherActivity.CLASS_INIT;

                // These getClass calls act as null checks and throw NullPointerException on a null
                // argument.
                dialog.getClass();

                LauncherSaveController controller = launcher.getSaveController();
                controller.confirm();

                return unit;
            case 1:
                dialog = (q94) o;
                classInit = LauncherActivity.CLASS_INIT;

                dialog.getClass();

                controller = launcher.getSaveController();
                // closeRequested is set even when no activity is attached to close.
                controller.closeRequested = true;
                LauncherActivity launcherActivity = controller.launcherActivity;
                if (launcherActivity != null) {
                    launcherActivity.close(null);
                }

                return unit;
            case 2:
                String str = (String) o;
                classInit = LauncherActivity.CLASS_INIT;

                str.getClass();

                controller = launcher.getSaveController();
                controller.handleToolbarAction(ToolbarAction.RENAME);

                return unit;
            case 3:
                ComponentSelection selection = (ComponentSelection) o;
                classInit = LauncherActivity.CLASS_INIT;

                selection.getClass();

                e53 component = selection.component;
                Class elementType = (Class) component.b;
                // Immediate selections dispatch at once; others launch a coroutine that also gets
                // the component name.
                if (selection.immediate) {
                    controller = launcher.getSaveController();
                    controller.getClass();
                    LauncherSaveController.dispatchAction(new ComponentAction(controller, elementType, (byte) 0));
                } else {
                    controller = launcher.getSaveController();
                    String name = (String) component.c;
                    controller.getClass();
                    wf6.v(controller, null, new CoroutineBlock(controller, name, elementType, null, (byte) 11), 3);
                }

                // Only this branch returns the immediate flag instead of unit.
                return selection.immediate;
            case 4:
                dialog = (q94) o;
                classInit = LauncherActivity.CLASS_INIT;

                dialog.getClass();

                // The incoming dialog is only null-checked; a new legend dialog is built on the
                // launcher.
                dialog = new q94(launcher);
                q94.j(dialog, R.string.dialog_expressions, null, 2);
                sa0.i(dialog, R.layout.dialog_expressions_legend_view, null, true, false, true, false, 42);
                q94.h(dialog, android.R.string.ok, null, null, 6);
                q94.a(dialog);
                dialog.show();

                return unit;
            case 5:
                dialog = (q94) o;
                classInit = LauncherActivity.CLASS_INIT;

                dialog.getClass();

                controller = launcher.getSaveController();
                controller.select(new DefaultAttribute());

                return unit;
            case 6:
                Attribute2 attr = (Attribute2) o;
                classInit = LauncherActivity.CLASS_INIT;

                attr.getClass();

                controller = launcher.getSaveController();
                controller.select(attr);

                return unit;
            // Any id other than 0 to 6 lands here, including the 7 that ScopeSettingsAction uses
            // for onApply.
            default:
                Adapter settings = (Adapter) o;
                classInit = LauncherActivity.CLASS_INIT;

                settings.getClass();

                controller = launcher.getSaveController();
                controller.getClass();
                // Id 1 takes the default branch of ScopeSettingsAction, which applies the
                // settings.
                LauncherSaveController.dispatchAction(new ScopeSettingsAction(controller, settings, (byte) 1));

                return unit;
        }
    }
}
