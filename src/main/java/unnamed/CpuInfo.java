package unnamed;

public abstract class CpuInfo {
    /**
     * The {@link Runtime#availableProcessors() JVM's available processors}.
     */
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
