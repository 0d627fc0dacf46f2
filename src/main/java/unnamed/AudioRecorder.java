package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.Timer;

/**
 * The microphone as a sensor source: the first getOutput() starts a 44.1 kHz mono 16-bit
 * recording, AudioSampleReaderTask fills buffer on a timer thread and publishBuffer() turns each
 * full buffer into samples from -1 to 1 (the output's values). It is enabled once RECORD_AUDIO is
 * granted (MicrophoneModel asks for it through CircuitActionCallable otherwise).
 */
public final class AudioRecorder implements SensorProbe {
    public final Context context;
    public final SensorDataSink output = new SensorDataSink(1.0F);
    public AudioRecord audioRecord;
    public short[] buffer;
    public boolean recording;
    public Timer timer;

    public AudioRecorder(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
    }

    @Override
    public boolean isEnabled() {
        return isAvailable() && context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean hasData() {
        return recording;
    }

    @Override
    public SensorDataSink getOutput() {
        if (!recording && isEnabled()) {
            int size = Math.max(AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4410 * 2);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                audioRecord.release();
                audioRecord = null;
                return output;
            }
            buffer = new short[size / 2];
            audioRecord.startRecording();
            recording = true;
            timer = new Timer("audio-reader", true);
            // The read blocks until the buffer is full, so the task paces itself.
            timer.schedule(new AudioSampleReaderTask(this), 0L, 1L);
        }
        return output;
    }

    /** Called on the scheduler after AudioSampleReaderTask filled buffer. */
    public void publishBuffer() {
        short[] data = buffer;
        if (data == null || !recording) {
            return;
        }
        float[] samples = new float[data.length];
        for (int i = 0; i < data.length; i++) {
            samples[i] = data[i] / 32768.0F;
        }
        output.values = samples;
    }

    @Override
    public void stop() {
        recording = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }
}
