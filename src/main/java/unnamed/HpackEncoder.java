/*
 * HPACK-style encoder that keeps a dynamic header table capped at 4096 bytes and writes prefixed
 * integers and length-prefixed byte strings to a sink. Table entries fill the array from the end
 * toward the front. Newer entries sit at lower indexes, and the oldest is at the last slot.
 */
package unnamed;

import java.util.Arrays;

public final class HpackEncoder {
    public HeaderEntry[] entries;
    public int entryCount;
    /**
     * Index of the next free slot; live entries occupy headIndex+1 through the end of the array.
     */
    public int headIndex;
    public final ByteSink out;
    public int tableSize;

    public HpackEncoder(ByteSink byteSink) {
        // This starts at the last of the 8 slots, so the first insert lands at index 7.
        this.headIndex = 7;
        this.entries = new HeaderEntry[8];
        this.out = byteSink;
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        int size = headerEntry.size;
        // An entry larger than the whole table empties the table and is not stored.
        if (size > 4096) {
            Arrays.fill(this.entries, null);
            this.headIndex = this.entries.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        int bytesToRecover = (this.tableSize + size) - 4096;
        if (bytesToRecover > 0) {
            int index = this.entries.length - 1;
            int evicted = 0;
            int head;
            // Evict the oldest entries until enough room is free
            while (true) {
                head = this.headIndex;
                if (index < head || bytesToRecover <= 0) {
                    break;
                }
                int entrySize = this.entries[index].size;
                bytesToRecover -= entrySize;
                this.tableSize -= entrySize;
                this.entryCount--;
                evicted++;
                index--;
            }
            HeaderEntry[] headerEntryArr = this.entries;
            head++;
            // Survivors shift toward the end by the evicted count, which overwrites the evicted
            // oldest slots.
            System.arraycopy(headerEntryArr, head, headerEntryArr, head + evicted, this.entryCount);
            this.headIndex += evicted;
        }
        int newCount = this.entryCount + 1;
        HeaderEntry[] headerEntryArr3 = this.entries;
        // Growth happens only when every slot is full. The old entries move to the upper half of a
        // doubled array and the lower half becomes free: 8 slots grow to 16, the old entries sit
        // at 8..15, and headIndex is 7.
        if (newCount > headerEntryArr3.length) {
            HeaderEntry[] headerEntryArr4 = new HeaderEntry[headerEntryArr3.length << 1];
            System.arraycopy(headerEntryArr3, 0, headerEntryArr4, headerEntryArr3.length, headerEntryArr3.length);
            this.headIndex = this.entries.length - 1;
            this.entries = headerEntryArr4;
            headerEntryArr3 = headerEntryArr4;
        }
        headerEntryArr3[this.headIndex--] = headerEntry;
        this.entryCount++;
        this.tableSize += size;
    }

    public final void writeByteString(ByteString3 data) {
        // The length uses a 7-bit prefix with the top bit left clear, followed by the raw bytes.
        writeInteger(data.size(), 127, 0);
        this.out.write(data);
    }

    /**
     * Worked example: value 1337 with mask 31 writes bits|31, then 154 (26 with the continuation
     * bit), then 10.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            this.out.writeByte(bits | value);
            return;
        }
        this.out.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        // The limit 268435455 is 2^28−1, so the remainder needs at most four continuation bytes.
        if (remaining <= 268435455) {
            while (true) {
                if ((remaining & -128) == 0) {
                    this.out.writeByte(remaining);
                    return;
                }
                this.out.writeByte((remaining & 0x7f) | 0x80);
                remaining >>>= 7;
            }
        } else {
            Errors.fail("Varint would overflow reader");
        }
    }
}
