package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

/** The editor's canvas: the libGDX surface running the open circuit's session. */
public final class CanvasFragment extends AndroidFragmentApplication implements LauncherActivity.WorkingImage {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initializeForView(((LauncherActivity) requireActivity()).getSaveController().editorSession);
    }

    /** A drawer slid over the canvas: draw the circuit again. */
    public void onDrawerMoved() {
        if (graphics != null) {
            graphics.requestRendering();
        }
    }

    /** A drawer closed: the canvas shows whole again. */
    public void onDrawerClosed() {
        onDrawerMoved();
    }
}
