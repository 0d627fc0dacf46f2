// STAND-IN for the Android GL surface the editor's canvas (CanvasFragment, libGDX's AndroidFragmentApplication) draws
// on, where the host has no Android GL renderer: the same session (DatabaseQuery) runs on libGDX's headless backend
// with a GL that draws nothing (shaders compile and link, every other call answers 0), the package's assets as its
// files, graphics of the window's size and an input that keeps the processor the canvas sets (a test touches the canvas
// through Gdx.input.getInputProcessor() on the libGDX thread), and the frame shows a plain View. LauncherActivity picks
// it when the GL renderer can't load.
package unnamed;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public final class LocalCanvasFragment extends Fragment implements LauncherActivity.WorkingImage {
    private static final GL20 GL = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (gl, method, args) -> {
        switch (method.getName()) {
            case "glCreateShader":
            case "glCreateProgram":
                return 1;
            case "glGetShaderiv":
            case "glGetProgramiv":
                int name = (Integer) args[1];
                ((IntBuffer) args[2]).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            default:
                Class<?> type = method.getReturnType();
                return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false : null;
        }
    });

    private HeadlessApplication app;
    private Thread loop;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LauncherActivity activity = (LauncherActivity) requireActivity();
        DisplayMetrics window = activity.getResources().getDisplayMetrics();
        app = new HeadlessApplication(activity.getSaveController().editorSession) {
            @Override
            protected void mainLoop() {
                loop = Thread.currentThread();
                // The app's files are the package's assets, as on the GL surface.
                Gdx.files = new DefaultAndroidFiles(activity.getAssets(), activity, true);
                Gdx.gl = Gdx.gl20 = GL;
                // The surface fills the window; the loop still times the frames on its own graphics.
                Gdx.graphics = new MockGraphics() {
                    @Override
                    public int getWidth() {
                        return window.widthPixels;
                    }

                    @Override
                    public int getHeight() {
                        return window.heightPixels;
                    }

                    @Override
                    public int getBackBufferWidth() {
                        return window.widthPixels;
                    }

                    @Override
                    public int getBackBufferHeight() {
                        return window.heightPixels;
                    }

                    @Override
                    public float getDeltaTime() {
                        return graphics.getDeltaTime();
                    }

                    @Override
                    public long getFrameId() {
                        return graphics.getFrameId();
                    }
                };
                // Touches reach the processor the canvas sets, as on the surface.
                Gdx.input = new MockInput() {
                    private InputProcessor processor;

                    @Override
                    public void setInputProcessor(InputProcessor processor) {
                        this.processor = processor;
                    }

                    @Override
                    public InputProcessor getInputProcessor() {
                        return processor;
                    }
                };
                // As the GL surface does once it has its size, after create.
                postRunnable(() -> listener.resize(window.widthPixels, window.heightPixels));
                super.mainLoop();
            }
        };
        return new View(requireContext());
    }

    @Override
    public void onDestroyView() {
        app.exit();
        // As the GL surface's thread, the loop has ended (its listener disposed) when the view goes.
        try {
            if (loop != null) loop.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        super.onDestroyView();
    }

    /** Nothing is drawn, so nothing to draw again. */
    @Override
    public void onDrawerMoved() {
    }

    @Override
    public void onDrawerClosed() {
    }
}
