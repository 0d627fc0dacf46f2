/*
 * Timer job that runs only while the recorder has an AudioRecord and a sample buffer and is
 * recording. It blocks until the buffer is completely filled, then hands off to a ReadCallback on
 * the libGDX application thread. The same buffer array is refilled on every run.
 */
package unnamed;

import android.media.AudioRecord;

import java.util.TimerTask;

public final class AudioSampleReaderTask extends TimerTask {
    public final AudioRecorder recorder;

    public AudioSampleReaderTask(AudioRecorder recorder) {
        this.recorder = recorder;
    }

    public void run() {
        AudioRecord audioRecord = this.recorder.audioRecord;
        if (audioRecord != null) {
            short[] buffer = this.recorder.buffer;
            if (buffer != null && this.recorder.recording) {
                int lengthS = buffer.length;
                // keep reading until the buffer is full
                for (int read = 0; read != lengthS; ) {
                    int count = this.recorder.audioRecord.read(buffer, read, lengthS - read);
                    // A negative read count is an AudioRecord error code. The task then returns
                    // without posting, so a partly filled buffer is never handed on.
                    if (count < 0) {
                        return;
                    }
                    read += count;
                }
                // postRunnable queues the callback to run on the libGDX render thread instead of
                // this timer thread.
                com.badlogic.gdx.Gdx.app.postRunnable(new ReadCallback(this.recorder, (byte) 28));
            }
        }

    }
}
