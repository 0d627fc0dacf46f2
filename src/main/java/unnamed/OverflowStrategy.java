package unnamed;

/**
 * What to do when a buffer is full.
 */
public enum OverflowStrategy {
    SUSPEND,

    DROP_OLDEST,

    DROP_LATEST,

}
