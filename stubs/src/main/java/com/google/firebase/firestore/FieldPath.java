// STAND-IN for Firestore's FieldPath: only the document-id path is called.
package com.google.firebase.firestore;

public final class FieldPath {
    static final String DOCUMENT_ID = "__name__";

    private FieldPath() {
    }

    public static FieldPath documentId() {
        return new FieldPath();
    }
}
