/*
 * Converts between JSON arrays and Java collections, using elementAdapter for each element. toJson
 * writes every element of the given collection between writer.a() and writer.i().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class CollectionJsonAdapter extends ne3 {
    public static final rq FACTORY = new rq((byte) 2);

    public final byte collectionType;
    public final ne3 elementAdapter;

    public CollectionJsonAdapter(ne3 elementAdapter, byte collectionType) {
        this.collectionType = collectionType;
        this.elementAdapter = elementAdapter;
    }

    public final Collection readCollection(ef3 reader) {
        Collection collection;
        // Type 0 yields an ArrayList that keeps duplicates. Any other type yields a LinkedHashSet,
        // which drops repeated elements but keeps first-seen order.
        switch (collectionType) {
            case 0:
                collection = new ArrayList<>();
                break;
            default:
                collection = new LinkedHashSet<>();
                break;
        }

        reader.a();

        // Reads elements while reader.x() returns true, after reader.a() and before reader.e().
        while (reader.x()) {
            collection.add(elementAdapter.fromJson(reader));
        }

        reader.e();

        return collection;
    }

    @Override
    public final Object fromJson(ef3 reader) {
        // Both branches read the same way; only the collection built differs.
        switch (collectionType) {
            case 0:
                return readCollection(reader);
            default:
                return readCollection(reader);
        }
    }

    @Override
    public final void toJson(of3 writer, Object value) {
        Collection collection = (Collection) value;
        writer.a();

        for (Object element : collection) {
            elementAdapter.toJson(writer, element);
        }

        writer.i();
    }

    @Override
    public final String toString() {
        return elementAdapter + ".collection()";
    }
}
