package unnamed;

/** Why an audio file was refused; UiUpdateBlock kind 10 picks the message by ordinal. */
public enum ImportError {
    TOO_BIG,
    NOT_WAV_FILE,
    WRONG_SAMPLE_RATE,
    WRONG_BIT_FORMAT,
    NO_DATA_TAG
}
