/*
 * Merges a fixed list of elements into a list-valued message as a set union. It starts from the
 * previous value's list, or from an empty list when the previous value is not a list. It appends
 * each element not already present, then wraps the list in a new message.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ProtoListMerger extends ListOperation {
    public ProtoListMerger(List elements) {
        super(elements);
    }

    @Override
    public final ProtoMessage apply(ProtoMessage previous) {
        ListBuilder builder;
        if (ProtoUtil.isList(previous)) {
            builder = (ListBuilder) previous.listValue().toBuilder();
        } else {
            builder = ListMessage.newBuilder();
        }

        Iterator iterator = ((List<ProtoMessage>) elements).iterator();

        // Only elements not already present are appended.
        while(iterator.hasNext()) {
            // Each check sees the values already appended, so duplicates inside elements are added
            // only once. For example, previous [a, b] with elements [b, c, c] yields [a, b, c].
            ProtoMessage element = (ProtoMessage)iterator.next();
            if (!ProtoUtil.contains(builder, element)) {
                builder.ensureMutable();
                ((ListMessage)builder.instance).addValue(element);
            }
        }

        MessageBuilderFactory valueBuilder = ProtoMessage.newBuilder();
        valueBuilder.setListValue(builder);
        return (ProtoMessage)valueBuilder.build();
    }
}
