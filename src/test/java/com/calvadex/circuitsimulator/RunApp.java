/*
 * Each pass builds the activity named by the current intent, runs its main looper and takes the
 * intent it started next, so the chain ends at the first screen that starts nothing. Koin is
 * stopped after the test so another test can start the app again.
 */
package com.calvadex.circuitsimulator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.calvadex.circuitsimulator.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program as a launcher does (the manifest's launcher activity), follows the screens it
 * opens, runs them for a moment and writes the window that shows to target/start-window.png.
 * README: mvn -B test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void startsAndShowsItsFirstScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        while (intent != null) {
            // The intent names its screen only by class name, so the class is loaded by reflection
            // and must be an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup().visible().get();
            // Idling for two seconds also moves the looper clock on, so posts delayed by up to
            // that long run now.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The splash starts the next screen once its start-up work (on IO) is done.
            intent = shadowOf(shown).getNextStartedActivity();
            // Only the splash is polled, up to 200 times with 25 ms pauses, about five seconds;
            // any other screen counts as final once the first check finds nothing.
            for (int i = 0; intent == null && shown instanceof SplashActivity && i < 200; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                intent = shadowOf(shown).getNextStartedActivity();
            }
        }
        View window = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-window.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A fully transparent pixel reads as 0, so a non-zero centre means the window drew
        // something there.
        assertTrue(bitmap.getPixel(window.getWidth() / 2, window.getHeight() / 2) != 0);
    }
}
