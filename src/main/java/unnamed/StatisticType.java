package unnamed;

/** What the voltmeter shows: the plain reading (NONE) or a statistic over InductorParameters' window. */
public enum StatisticType {
    NONE, AVG, P_TO_P, RMS, MIN, MAX,
}
