/*
 * Converts a model's float samples to 16-bit PCM, plays them on a static AudioTrack and drops the
 * playback from active when its end marker fires. play releases the model's earlier playbacks
 * first, so a replay replaces the one still sounding. stop is the only place a track is stopped
 * and released.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.calvadex.circuitsimulator.model.circuit.SpeakerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a speaker's recorded samples (44.1 kHz, -1..1) once; active holds the playbacks still
 * sounding (SpeakerElement draws sound waves for them), guarded by LOCK.
 */
public final class SpeakerPlayback {
    public static final Object LOCK = new Object();
    public static final List<PlaybackEntry> active = new ArrayList<>();

    private SpeakerPlayback() {
    }

    public static void play(SpeakerModel model) {
        float[] samples = model.samples;
        if (samples.length == 0) {
            return;
        }
        short[] pcm = new short[samples.length];
        for (int i = 0; i < pcm.length; i++) {
            // Samples are expected in -1..1; for example 0.5 becomes 16383, since the cast
            // truncates 16383.5.
            pcm[i] = (short) (samples[i] * Short.MAX_VALUE);
        }
        release(model);
        // The buffer size is in bytes, two for each 16-bit sample.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length * 2, AudioTrack.MODE_STATIC);
        track.write(pcm, 0, pcm.length);
        PlaybackEntry entry = new PlaybackEntry(model, track);
        // The marker is set at the frame count, so it fires once the last sample has played and
        // ends the playback through stop.
        track.setNotificationMarkerPosition(pcm.length);
        track.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
            @Override
            public void onMarkerReached(AudioTrack audioTrack) {
                stop(entry);
            }

            @Override
            public void onPeriodicNotification(AudioTrack audioTrack) {
            }
        });
        synchronized (LOCK) {
            active.add(entry);
        }
        track.play();
    }

    /** Stops and forgets the model's playbacks. */
    public static void release(SpeakerModel model) {
        // Matches are collected under the lock and stopped afterwards, because stop removes from
        // active and doing that inside this loop would change the list while it is being iterated.
        List<PlaybackEntry> stopped = new ArrayList<>();
        synchronized (LOCK) {
            for (PlaybackEntry entry : active) {
                if (entry.model == model) {
                    stopped.add(entry);
                }
            }
        }
        for (PlaybackEntry entry : stopped) {
            stop(entry);
        }
    }

    private static void stop(PlaybackEntry entry) {
        synchronized (LOCK) {
            // Only the caller that actually removes the entry goes on to stop and release the
            // track, so a marker and a release that race on one entry release it once.
            if (!active.remove(entry)) {
                return;
            }
        }
        entry.track.stop();
        entry.track.release();
    }
}
