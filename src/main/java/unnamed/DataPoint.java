/*
 * Circular queue of doubles: head indexes the oldest sample and size counts the samples held. Slot
 * i lives at (head + i) mod capacity.
 */
package unnamed;

/** A growable queue of doubles: the samples of one scope quantity, oldest first. */
public final class DataPoint {
    public double[] items;
    public int head;
    public int size;

    public DataPoint(int capacity) {
        // A capacity of 0 or less becomes 1, so doubling in add always yields room.
        this.items = new double[Math.max(capacity, 1)];
    }

    public double get(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        return items[(head + index) % items.length];
    }

    public void add(double value) {
        if (size == items.length) {
            double[] grown = new double[items.length * 2];
            // Copies in queue order. With capacity 4 and head 2, grown holds items 2, 3, 0, 1, and
            // head is reset to 0.
            for (int i = 0; i < size; i++) grown[i] = get(i);
            items = grown;
            head = 0;
        }
        items[(head + size) % items.length] = value;
        size++;
    }

    public double removeFirst() {
        if (size == 0) throw new IllegalStateException("DataPoint is empty.");
        double value = items[head];
        head = (head + 1) % items.length;
        size--;
        return value;
    }

    public void clear() {
        // Keeps the array and its capacity; only the counters are reset.
        head = 0;
        size = 0;
    }
}
