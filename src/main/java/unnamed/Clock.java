/*
 * Exposes one shared Clock, chosen when the interface initializes: the java.time-backed one if
 * java.time.Instant loads, otherwise a fallback.
 */
package unnamed;

public interface Clock
{
    Clock clock = createClock();

    // java.time 可用时使用对应实现，否则退回备用实现
    static Clock createClock()
    {
        Clock instance;
        try
        {
            Class.forName("java.time.Instant");
            instance = new JavaTimeClock((byte) 1);
        }
        catch (ClassNotFoundException e)
        {
            instance = new ComposerEmpty((byte) 22);
        }
        return instance;
    }

    long now();
}
