/*
 * Iterates a KeyValueTable through the cursor state kept by MapIteratorBase, yielding keys when
 * mode is 0 and values for any other mode. next reads the slot at nextIndex, records it as
 * currentIndex and then calls advance on the base state. When the base marks the iterator not
 * valid, hasNext and next log an error and answer false or null instead of reading the table.
 */
package unnamed;

import java.util.Iterator;

public class ArrayIterator extends MapIteratorBase {
    /**
     * Set once in the constructor; 0 selects keys, every other value selects values.
     */
    public final byte mode;

    public ArrayIterator(final KeyValueTable array, final byte version) {
        super(array);
        this.mode = version;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            default:
                boolean result = false;
                if (super.valid) {
                    result = super.hasNextEntry;
                } else {
                    Logger4.error("#iterator() cannot be used nested.");
                }
                return result;
            case 0:
                boolean ret = false;
                if (super.valid)
                    ret = super.hasNextEntry;
                else {
                    Logger4.error("#iterator() cannot be used nested.");
                }
                return ret;
        }
    }

    @Override
    public Object next() {
        switch (mode) {
            case 0:
                // Exhaustion is checked before validity, so an exhausted iterator goes to
                // Preconditions.noSuchElement even when it is not valid.
                if (super.hasNextEntry) {
                    if (super.valid) {
                        final Object key = super.table.keys[super.nextIndex];
                        // currentIndex is taken from nextIndex before advance runs, so it keeps
                        // the slot just returned.
                        currentIndex = super.nextIndex;
                        advance();
                        return key;
                    } else {
                        Logger4.error("#iterator() cannot be used nested.");
                        return null;
                    }
                } else {
                    Preconditions.noSuchElement();
                    return null;
                }
            default:
                if (super.hasNextEntry) {
                    if (super.valid) {
                        final KeyValueTable parentContainer = super.table;
                        final Object value = parentContainer.values[this.nextIndex];
                        this.currentIndex = this.nextIndex;
                        this.advance();
                        return value;
                    } else {
                        Logger4.error("#iterator() cannot be used nested.");
                        return null;
                    }
                } else {
                    Preconditions.noSuchElement();
                    return null;
                }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            default:
                return this;
            case 0:
                return this;
        }
    }
}
