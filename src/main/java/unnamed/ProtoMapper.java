/*
 * Converts a source model into a ResultMessage. The version is copied first, then each entry's
 * name text, value, extra and kind become a TargetEntry, appended in the order the entries
 * iterate. Every direct write to a builder's instance comes right after copyOnWrite on that
 * builder, and new fields should keep that order.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ProtoMapper {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Charset.forName("UTF-8");
  }

  public static ResultMessage toProto(SourceMessage model) {
    MessageBuilder protoMessage = ResultMessage.newBuilder();
    int version = model.getVersion();
    protoMessage.copyOnWrite();
    ResultMessage.setVersion((ResultMessage) protoMessage.instance, version);

    for (SourceEntry entry : (Iterable<SourceEntry>) model.getEntries()) {
      MessageBuilder entryBuilder = TargetEntry.newBuilder();
      // The name object must be non-null for each entry; its text becomes the entry name.
      String name = entry.getNameObject().getText();
      entryBuilder.copyOnWrite();
      TargetEntry.setName((TargetEntry) entryBuilder.instance, name);
      int value = entry.getValue();
      entryBuilder.copyOnWrite();
      TargetEntry.setValue((TargetEntry) entryBuilder.instance, value);
      int extra = entry.getExtra();
      entryBuilder.copyOnWrite();
      TargetEntry.setExtra((TargetEntry) entryBuilder.instance, extra);
      int kind = entry.getKind();
      entryBuilder.copyOnWrite();
      TargetEntry.setKind((TargetEntry) entryBuilder.instance, kind);
      // The entry is built completely before it is added to the result message.
      TargetEntry targetEntry = (TargetEntry) entryBuilder.build();
      protoMessage.copyOnWrite();
      ResultMessage.addEntry((ResultMessage) protoMessage.instance, targetEntry);
    }

    return (ResultMessage)protoMessage.build();
  }

}
