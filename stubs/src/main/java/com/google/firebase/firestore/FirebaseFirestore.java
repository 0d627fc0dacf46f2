// STAND-IN for Cloud Firestore (Firebase is not served here): a document store kept in this process's memory.
// Documents are maps of values by path ("collection/id"); writes apply the FieldValue sentinels, queries answer
// from what was stored (DocumentMapper turns objects into maps and back).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /**
     * Documents are kept only in this map, so they are lost when the process ends, while Firestore
     * keeps them on its server.
     */
    final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }

    /** One write of a batch: data is a whole document (set), field paths to values (update) or null (delete). */
    static final class Write {
        final String path;
        final Map<String, Object> data;
        final boolean update;

        Write(String path, Map<String, Object> data, boolean update) {
            this.path = path;
            this.data = data;
            this.update = update;
        }
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> doc = documents.get(path);
        return doc == null ? null : DocumentMapper.copy(doc);
    }

    synchronized List<Map.Entry<String, Map<String, Object>>> readCollection(String collectionPath) {
        List<Map.Entry<String, Map<String, Object>>> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : documents.entrySet()) {
            String path = e.getKey();
            int slash = path.lastIndexOf('/');
            if (slash > 0 && path.substring(0, slash).equals(collectionPath)) {
                list.add(new java.util.AbstractMap.SimpleEntry<>(path, DocumentMapper.copy(e.getValue())));
            }
        }
        return list;
    }

    /** Applies all writes or, when an update finds no document, none. */
    synchronized Task<Void> commit(List<Write> writes) {
        for (Write w : writes) {
            if (w.update && !documents.containsKey(w.path)) {
                boolean earlierSet = false;
                for (Write before : writes) {
                    if (before == w) break;
                    if (!before.update && before.data != null && before.path.equals(w.path)) earlierSet = true;
                }
                if (!earlierSet) {
                    return Tasks.forException(new FirebaseFirestoreException(
                            "No document to update: " + w.path, FirebaseFirestoreException.Code.NOT_FOUND));
                }
            }
        }
        for (Write w : writes) {
            if (w.data == null) {
                documents.remove(w.path);
            } else if (!w.update) {
                Map<String, Object> doc = new LinkedHashMap<>();
                // A FieldValue.delete() inside a set is dropped quietly here, while Firestore
                // throws IllegalArgumentException for it unless the set uses SetOptions.merge().
                for (Map.Entry<String, Object> e : w.data.entrySet()) apply(doc, e.getKey(), e.getValue());
                documents.put(w.path, doc);
            } else {
                Map<String, Object> doc = documents.get(w.path);
                for (Map.Entry<String, Object> e : w.data.entrySet()) {
                    String[] parts = e.getKey().split("\\.");
                    Map<String, Object> parent = doc;
                    for (int i = 0; i < parts.length - 1; i++) {
                        Object child = parent.get(parts[i]);
                        if (!(child instanceof Map)) {
                            child = new LinkedHashMap<String, Object>();
                            parent.put(parts[i], child);
                        }
                        @SuppressWarnings("unchecked")
                        Map<String, Object> next = (Map<String, Object>) child;
                        parent = next;
                    }
                    apply(parent, parts[parts.length - 1], e.getValue());
                }
            }
        }
        return Tasks.forResult(null);
    }

    private static void apply(Map<String, Object> target, String key, Object value) {
        Object old = target.get(key);
        if (!(value instanceof FieldValue)) {
            target.put(key, DocumentMapper.encode(value));
            return;
        }
        FieldValue fv = (FieldValue) value;
        switch (fv.kind) {
            case DELETE:
                target.remove(key);
                return;
            case SERVER_TIMESTAMP:
                // The time comes from this machine's clock when the write is applied, while
                // Firestore puts in its server's time.
                target.put(key, Timestamp.now());
                return;
            case ARRAY_UNION:
            case ARRAY_REMOVE: {
                List<Object> list = old instanceof List ? new ArrayList<>((List<?>) old) : new ArrayList<>();
                for (Object element : fv.elements) {
                    Object encoded = DocumentMapper.encode(element);
                    if (fv.kind == FieldValue.Kind.ARRAY_UNION) {
                        if (!list.contains(encoded)) list.add(encoded);
                    } else {
                        while (list.remove(encoded)) { }
                    }
                }
                target.put(key, list);
                return;
            }
            default: {
                Number operand = fv.operand;
                if (old instanceof Long && operand instanceof Long) {
                    target.put(key, (Long) old + (Long) operand);
                } else if (old instanceof Number) {
                    target.put(key, ((Number) old).doubleValue() + operand.doubleValue());
                } else {
                    target.put(key, operand);
                }
            }
        }
    }
}
