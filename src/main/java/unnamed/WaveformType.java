package unnamed;

/** The waveform of a voltage source; saved under "waveform" and named in the info header. */
public enum WaveformType {
    DC, AC, SQUARE, TRIANGLE, SAWTOOTH, PULSE, NOISE, VARIABLE
}
