/*
 * Runnable that asks an EntryCollector to build an entry from a Clock and appends it to the
 * collector's entries list.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final byte mode;
    public final EntryCollector owner;
    public final Clock request;

    public DispatchTask(EntryCollector owner, Clock request, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Clock request = this.request;
        EntryCollector owner = this.owner;
        CollectedEntry entry;
        // Both branches do the same work for any mode value, and a null entry from createEntry is
        // skipped rather than added.
        switch (mode) {
            case 0:
                entry = owner.createEntry(request);
                if (entry != null) {
                    owner.entries.add(entry);
                }

                return;
            default:
                entry = owner.createEntry(request);
                if (entry != null) {
                    owner.entries.add(entry);
                }

        }
    }
}
