/*
 * Builder for Message2 in which bitField records which fields are set: 0x1 sampleCount, 0x2
 * sampleIndex, 0x4 syntax, 0x8 options and 0x10 stage. Bits 0x20 and 0x40 mark that items or
 * extras is a mutable copy owned by the builder. mergeMessage folds in set fields and list
 * contents, g parses from input and then merges, and buildPartial or f produce a Message2. Lists
 * are shared with built messages in read-only form and copied before the next append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder2 extends zn2 implements hd4 {
    public int bitField;
    public int sampleCount;
    public int sampleIndex;
    public wf5 syntax;
    public rg5 options;
    public int stage;
    public List items;
    public List extras;

    public static MessageBuilder2 newBuilder() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.syntax = wf5.TRUE;
        builder.options = rg5.R;
        // Starts with immutable empty lists and the ownership bits clear, so the first non-empty
        // merge can adopt the message's list without copying.
        builder.items = Collections.EMPTY_LIST;
        builder.extras = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public Object clone() {
        // Copies through buildPartial, so the clone and this builder share list instances until
        // one of them appends.
        MessageBuilder2 builder = newBuilder();
        Message2 message = buildPartial();
        builder.mergeMessage(message);
        return builder;
    }

    @Override
    public MessageLite2 f() {
        Message2 message = buildPartial();
        // Throws ByteStringBody instead of returning when the built message's c() check is false.
        if (!message.c()) {
            throw new ByteStringBody();
        } else {
            return message;
        }
    }

    @Override
    public zn2 g(oq0 input, KeyedRegistry registry) {
        try {
            Message2 parsed = null;
            try {
                // getClass here serves only as a null check on the parser.
                Message2.parser.getClass();
                parsed = new Message2(input, registry);
            } catch (da3 e) {
                // keep whatever was read before the failure
                parsed = (Message2) e.a;
                throw e;
            } finally {
                // Merging in finally also runs after a parse failure, using the partial message;
                // if the exception carried no message, nothing is merged.
                if (parsed != null) {
                    mergeMessage(parsed);
                }
            }
        } catch (Throwable r1) {
            // sneakyThrow never returns; writing throw here only ends this path, and any
            // Throwable, checked or not, leaves unwrapped.
            throw sneakyThrow(r1);
        }
        return this;
    }

    @Override
    public zn2 h(io2 message) {
        mergeMessage((Message2) message);
        return this;
    }

    public Message2 buildPartial() {
        Message2 message = new Message2(this);
        int from = this.bitField;
        int to = 0;

        if ((from & 0x00000001) == 0x00000001) {
            to |= 0x00000001;
        }
        message.sampleCount = this.sampleCount;
        if ((from & 0x00000002) == 0x00000002) {
            to |= 0x00000002;
        }
        message.sampleIndex = this.sampleIndex;
        if ((from & 0x00000004) == 0x00000004) {
            to |= 0x00000004;
        }
        message.syntax = this.syntax;
        if ((from & 0x00000008) == 0x00000008) {
            to |= 0x00000008;
        }
        message.options = this.options;
        if ((from & 0x00000010) == 0x00000010) {
            to |= 0x00000010;
        }
        message.stage = this.stage;
        // An owned list is frozen and handed to the message, and its bit is cleared so a later
        // append copies it again instead of changing the built message. Example: merging A with
        // items [x] adopts A's list; merging B with [y] copies to [x, y] and sets 0x20;
        // buildPartial then wraps that list and clears 0x20.
        if ((from & 0x00000020) == 0x00000020) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= ~0x00000020;
        }
        message.items = this.items;
        if ((from & 0x00000040) == 0x00000040) {
            this.extras = Collections.unmodifiableList(this.extras);
            this.bitField &= ~0x00000040;
        }
        message.extras = this.extras;
        message.bitField = to;
        return message;
    }

    public void mergeMessage(Message2 message) {
        // The default instance has nothing to add, so merging it is skipped.
        if (message == Message2.defaultInstance) {
            return;
        }

        if ((message.bitField & 0x00000001) == 0x00000001) {
            int value = message.sampleCount;
            this.bitField |= 0x00000001;
            this.sampleCount = value;
        }
        if ((message.bitField & 0x00000002) == 0x00000002) {
            int value = message.sampleIndex;
            this.bitField |= 0x00000002;
            this.sampleIndex = value;
        }
        if ((message.bitField & 0x00000004) == 0x00000004) {
            wf5 value = message.syntax;
            value.getClass();
            this.bitField |= 0x00000004;
            this.syntax = value;
        }
        if ((message.bitField & 0x00000008) == 0x00000008) {
            rg5 options = message.options;
            // Options are merged field by field only when the builder already holds set,
            // non-default options; otherwise the incoming options replace them outright.
            if ((this.bitField & 0x00000008) == 0x00000008 && this.options != rg5.R) {
                FieldOptionsBuilder optionsBuilder = rg5.r(this.options);
                optionsBuilder.mergeMessage(options);
                this.options = optionsBuilder.buildPartial();
            } else {
                this.options = options;
            }
            this.bitField |= 0x00000008;
        }
        if ((message.bitField & 0x00000010) == 0x00000010) {
            int value = message.stage;
            this.bitField |= 0x00000010;
            this.stage = value;
        }
        if (!message.items.isEmpty()) {
            // An empty builder list adopts the incoming list as it is and marks it as not owned,
            // since that list may be shared or immutable.
            if (this.items.isEmpty()) {
                this.items = message.items;
                this.bitField &= ~0x00000020;
            } else {
                // Before appending to a list it does not own, the builder copies it, so neither
                // the source message nor an earlier built message changes.
                if ((this.bitField & 0x00000020) != 0x00000020) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 0x00000020;
                }
                this.items.addAll(message.items);
            }
        }
        if (!message.extras.isEmpty()) {
            if (this.extras.isEmpty()) {
                this.extras = message.extras;
                this.bitField &= ~0x00000040;
            } else {
                if ((this.bitField & 0x00000040) != 0x00000040) {
                    this.extras = new ArrayList(this.extras);
                    this.bitField |= 0x00000040;
                }
                this.extras.addAll(message.extras);
            }
        }
        super.a = this.a.d(message.a);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
