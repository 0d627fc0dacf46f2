/*
 * Plays the standard Android click sound effect through the view it holds whenever playSound is
 * called.
 */
package unnamed;

import android.view.SoundEffectConstants;
import android.view.View;

public final class ClickSoundPlayer implements Closeable2 {
    public final View view;

    public ClickSoundPlayer(View view) {
        this.view = view;
    }

    @Override
    public final void playSound() {
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }
}
