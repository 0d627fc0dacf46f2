/*
 * Touch handler for a launcher toggle. On press it switches the title text to the pressed
 * background and primary text colour and sends TOUCH_DOWN to the save controller. On release it
 * restores the normal look and sends TOUCH_UP.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

public final class FabTouchListener implements View.OnTouchListener {
    public final ActivityBinding binding;
    public final LauncherActivity activity;

    public FabTouchListener(ActivityBinding binding, LauncherActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Every action returns true, so the view keeps getting the gesture after ACTION_DOWN.
        // Actions other than down and up change nothing.
        switch (event.getAction()) {
            case 0:
                // ACTION_DOWN
                binding.content.titleText.setBackgroundResource(R.drawable.fab_toggle_pressed);
                binding.content.titleText.setTextColor(v.getContext().getColor(R.color.colorPrimaryText));
                LauncherSaveController launcherSaveController = activity.getSaveController();
                // getClass only checks that a save controller exists before the task is built.
                launcherSaveController.getClass();
                LauncherSaveController.dispatchAction(new EditorTask(launcherSaveController, TouchAction.TOUCH_DOWN, (byte)29));
                return true;
            case 1:
                // ACTION_UP
                binding.content.titleText.setBackgroundResource(R.drawable.fab_toggle);
                binding.content.titleText.setTextColor(v.getContext().getColor(R.color.colorSecondaryText));
                LauncherSaveController controller = activity.getSaveController();
                controller.getClass();
                LauncherSaveController.dispatchAction(new EditorTask(controller, TouchAction.TOUCH_UP, (byte)29));
                return true;
        }
        return true;
    }
}
