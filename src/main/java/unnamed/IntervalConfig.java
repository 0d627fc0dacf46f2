/*
 * Holds two interval lengths in seconds: a fixed short one and a changeable long one. The defaults
 * are 60 and 43200, and a copy constructor is provided.
 */
package unnamed;

public final class IntervalConfig {

	public final long shortIntervalSeconds;
	public long longIntervalSeconds;

	public IntervalConfig(IntervalConfig rhs) {

		this.shortIntervalSeconds = rhs.shortIntervalSeconds;
		this.longIntervalSeconds = rhs.longIntervalSeconds;
	}

	public IntervalConfig() {

		shortIntervalSeconds = 60;
		longIntervalSeconds = 43200;
	}

	/**
	 * The first int argument is never read.
	 */
	public IntervalConfig(int unused, long shortIntervalSeconds, long longIntervalSeconds) {

		this.shortIntervalSeconds = shortIntervalSeconds;
		this.longIntervalSeconds = longIntervalSeconds;
	}
}
