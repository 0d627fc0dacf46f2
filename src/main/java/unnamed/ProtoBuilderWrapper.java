/*
 * Concrete GeneratedMessageLite builder created around the given message instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilderWrapper extends GeneratedMessageLite.Builder {
   public ProtoBuilderWrapper(GeneratedMessageLite message) {
      super(message);
   }
}
