// STAND-IN for Firestore's Query: filters, one ordering, a start cursor and a limit, answered from the local store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters = new ArrayList<>();
    private String orderField;
    private Direction direction = Direction.ASCENDING;
    private DocumentSnapshot startAfter;
    private long limit = -1;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    private Query copy() {
        Query q = new Query(firestore, collectionPath);
        q.filters.addAll(filters);
        q.orderField = orderField;
        q.direction = direction;
        q.startAfter = startAfter;
        q.limit = limit;
        return q;
    }

    private Query where(String field, String op, Object value) {
        Query q = copy();
        q.filters.add(new Object[] {field, op, value});
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", DocumentMapper.encode(value));
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", DocumentMapper.encode(value));
    }

    public Query whereIn(String field, List<?> values) {
        return where(field, "in", DocumentMapper.encode(values));
    }

    public Query whereIn(FieldPath field, List<?> values) {
        return whereIn(FieldPath.DOCUMENT_ID, values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orderField = field;
        q.direction = direction;
        return q;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.startAfter = snapshot;
        return q;
    }

    public Query limit(long limit) {
        Query q = copy();
        // A limit of zero or less is kept here (zero gives an empty page, a negative one gives no
        // limit), while Firestore throws IllegalArgumentException for any limit that is not
        // positive.
        q.limit = limit;
        return q;
    }

    public Task<QuerySnapshot> get(Source source) {
        // The source is ignored here, while Firestore reads only its cache for CACHE and only the
        // server for SERVER.
        return get();
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> matched = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.readCollection(collectionPath)) {
            DocumentSnapshot doc = new DocumentSnapshot(new DocumentReference(firestore, e.getKey()), e.getValue());
            // A field stored as null reads as null here, so such a document is dropped, while
            // Firestore drops only documents that lack the order field and sorts nulls first.
            if (matches(doc) && (orderField == null || doc.get(orderField) != null)) matched.add(doc);
        }
        matched.sort(this::compare);
        List<DocumentSnapshot> page = new ArrayList<>();
        for (DocumentSnapshot doc : matched) {
            if (startAfter != null && compare(doc, startAfter) <= 0) continue;
            if (limit >= 0 && page.size() >= limit) break;
            page.add(doc);
        }
        return Tasks.forResult(new QuerySnapshot(page));
    }

    private boolean matches(DocumentSnapshot doc) {
        for (Object[] f : filters) {
            Object value = DocumentMapper.field(doc.data, doc.getId(), (String) f[0]);
            switch ((String) f[1]) {
                case "==":
                    if (DocumentMapper.compare(value, f[2]) != 0) return false;
                    break;
                case ">":
                    if (value == null || DocumentMapper.typeOrder(value) != DocumentMapper.typeOrder(f[2])
                            || DocumentMapper.compare(value, f[2]) <= 0) return false;
                    break;
                default: {
                    boolean found = false;
                    for (Object candidate : (List<?>) f[2]) {
                        if (DocumentMapper.compare(value, candidate) == 0) found = true;
                    }
                    if (!found) return false;
                }
            }
        }
        return true;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        int c = orderField == null ? 0 : DocumentMapper.compare(a.get(orderField), b.get(orderField));
        if (c == 0) c = a.getReference().getPath().compareTo(b.getReference().getPath());
        return direction == Direction.DESCENDING ? -c : c;
    }
}
