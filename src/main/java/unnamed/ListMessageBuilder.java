/*
 * Builds ListMessage values from an optional version and a list of entries, merging other messages
 * or parsed input into the builder. Bit 0 of bits records that version is set; bit 1 records that
 * entries is a mutable list the builder owns. buildPartial wraps the list as unmodifiable and
 * clears bit 1, so the next merge that adds entries copies the list first and the built message
 * never sees later changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends MessageBuilderBase {
    public int bits;
    public int version;
    public List entries;

    @Override
    public final Object clone() {
        ListMessageBuilder copy = new ListMessageBuilder();
        // The copy starts with an empty list, so the merge below adopts this builder's frozen list
        // rather than copying into a null one.
        copy.entries = Collections.EMPTY_LIST;
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @Override
    public final MessageLite2 build() {
        ListMessage partial = buildPartial();
        if (!partial.isInitialized()) {
            // build differs from buildPartial only in rejecting an uninitialized result.
            throw new ByteStringBody();
        }
        return partial;
    }

    @Override
    public final zn2 mergeFrom(oq0 input, KeyedRegistry registry) {
        try {
            ListMessage parsed = null;
            ListMessage result;
            try {
                try {
                    if (false) {
                        throw (da3) null;
                    }
                    ListMessage.PARSER.getClass();
                    result = new ListMessage(input, registry);
                } catch (da3 exception) {
                    // On failure the partially parsed message is kept and merged in the outer
                    // catch, so fields read before the error are not lost.
                    parsed = (ListMessage) exception.partialResult;
                    throw exception;
                }
            } catch (Throwable th) {
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                throw th;
            }
            mergeFrom(result);
            return this;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method unchanged.
            throw rethrow(th);
        }
    }

    @Override
    public final zn2 mergeFrom(io2 message) {
        mergeFrom((ListMessage) message);
        return this;
    }

    public final ListMessage buildPartial() {
        ListMessage result = new ListMessage(this);
        int bits = this.bits;
        int version = 0;
        // The result's bits carry only the version flag; version itself is copied even when unset.
        if ((bits & 1) == 1) {
            version = 1;
        }
        result.version = this.version;
        int i = bits & 2;
        if (i == 2) {
            this.entries = Collections.unmodifiableList(this.entries);
            // With bits 3, the list is frozen and bits becomes 3 & -3 = 1, marking the list as no
            // longer owned.
            this.bits &= -3;
        }
        result.entries = this.entries;
        result.bits = version;
        return result;
    }

    public final void mergeFrom(ListMessage message) {
        // The default instance carries no fields, so merging it changes nothing.
        if (message == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((message.bits & 1) == 1) {
            int version = message.version;
            this.bits |= 1;
            this.version = version;
        }
        if (!message.entries.isEmpty()) {
            if (this.entries.isEmpty()) {
                // An empty builder list is replaced by the message's list itself, and bit 1 is
                // cleared so the shared list is copied before any later add.
                this.entries = message.entries;
                this.bits &= -3;
            } else {
                int bits = this.bits;
                if ((bits & 2) != 2) {
                    // The copy happens once; while bit 1 stays set, later merges append to the
                    // same owned list.
                    this.entries = new ArrayList(this.entries);
                    this.bits |= 2;
                }
                this.entries.addAll(message.entries);
            }
        }
        mergeExtensionFields(message);
        // Extension and unknown fields are carried over after the known fields, the message's
        // unknown fields appended after the builder's.
        unknownFields = unknownFields.concat(message.unknownFields);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
