/*
 * Handles a libGDX click by building and running a fresh task each time, so every click works from
 * the widget and controller given at construction.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** The scope's settings button: opens the scope settings dialog (OpenScopeSettingsTask). */
public final class SettingsButtonListener extends ClickListener {
    public final ScopeWidget widget;
    public final LauncherSaveController controller;

    public SettingsButtonListener(ScopeWidget widget, LauncherSaveController controller) {
        this.widget = widget;
        this.controller = controller;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // run() is called directly, on the thread that delivers the click.
        new OpenScopeSettingsTask(widget, controller).run();
    }
}
