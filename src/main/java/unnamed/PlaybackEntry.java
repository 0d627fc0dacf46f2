package unnamed;

import android.media.AudioTrack;

import com.calvadex.circuitsimulator.model.circuit.SpeakerModel;

/** A speaker's recording being played: the model and its track. */
public final class PlaybackEntry {
    public final SpeakerModel model;
    public final AudioTrack track;

    public PlaybackEntry(SpeakerModel model, AudioTrack track) {
        this.model = model;
        this.track = track;
    }
}
