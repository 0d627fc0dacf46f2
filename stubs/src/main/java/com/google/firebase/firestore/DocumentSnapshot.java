// STAND-IN for Firestore's DocumentSnapshot: a copy of one stored document as it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : DocumentMapper.copy(data);
    }

    public Object get(String field) {
        return data == null ? null : DocumentMapper.field(data, getId(), field);
    }

    public String getString(String field) {
        Object value = get(field);
        // A value of another type gives null here, while Firestore's typed getters throw a
        // RuntimeException for it.
        return value instanceof String ? (String) value : null;
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public Boolean getBoolean(String field) {
        Object value = get(field);
        return value instanceof Boolean ? (Boolean) value : null;
    }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : DocumentMapper.toObject(data, type);
    }
}
