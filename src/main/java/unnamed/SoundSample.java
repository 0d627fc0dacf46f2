package unnamed;

/** An imported audio file, by its name in the project's data folder. */
public final class SoundSample {
    public String fileName;
}
