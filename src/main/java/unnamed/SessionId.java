/*
 * Builds a session key from the current time, a per-process counter, the process id and a random
 * seed created once per class load. The ten id bytes become hex, and they are joined with the
 * first 12 seed characters and uppercased. Each constructor call increments the shared counter, so
 * keys made in the same millisecond still differ.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionId
{
    public static final String instanceSeed;
    public static final AtomicLong counter;
    public final String sessionKey;
    
    public static byte[] toShortBytes(final long value) {
        final ByteBuffer allocate = ByteBuffer.allocate(2);
        // ByteBuffer's default order is big-endian, so the high byte comes first: millis 999 gives
        // 0x03 then 0xE7. Only the low 16 bits are kept.
        allocate.putShort((short)value);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer)allocate).position(0);
        return allocate.array();
    }
    
    public SessionId() {
        final long time = new Date().getTime();
        // Seconds and milliseconds are kept apart; the int cast below keeps only the low 32 bits
        // of seconds.
        final long seconds = time / 1000L;
        final long millis = time % 1000L;
        final ByteBuffer allocate = ByteBuffer.allocate(4);
        long incrementAndGet = seconds;
        allocate.putInt((int)incrementAndGet);
        allocate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer)allocate).position(0);
        final byte[] array = allocate.array();
        final byte time0 = array[0];
        final byte time1 = array[1];
        final byte time2 = array[2];
        final byte time3 = array[3];
        final byte[] shortBytes = toShortBytes(millis);
        final byte millis0 = shortBytes[0];
        final byte millis1 = shortBytes[1];
        // The counter is cut to 16 bits, so 65537 gives the same bytes as 1.
        incrementAndGet = SessionId.counter.incrementAndGet();
        final byte[] shortBytes2 = toShortBytes(incrementAndGet);
        final byte count0 = shortBytes2[0];
        final byte count1 = shortBytes2[1];
        final byte[] shortBytes3 = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        final byte pid0 = shortBytes3[0];
        final byte pid1 = shortBytes3[1];
        final String hex = ResourceUtil.toHex(new byte[] { time0, time1, time2, time3, millis0, millis1, count0, count1, pid0, pid1 });
        final Locale us = Locale.US;
        // The pieces take hex characters 0–11 (time and millis), 12–15 (counter) and 16–19 (pid),
        // then 12 seed characters, for 12+4+4+12 characters.
        this.sessionKey = String.format(us, "%s%s%s%s", hex.substring(0, 12), hex.substring(12, 16), hex.subSequence(16, 20), SessionId.instanceSeed.substring(0, 12)).toUpperCase(us);
    }
    
    @Override
    public final String toString() {
        return this.sessionKey;
    }
    
    static {
        // Computed once per class load and shared by every instance, which gives each process its
        // own key suffix.
        instanceSeed = ResourceUtil.digest(UUID.randomUUID().toString() + System.currentTimeMillis());
        counter = new AtomicLong(0L);
    }
}
