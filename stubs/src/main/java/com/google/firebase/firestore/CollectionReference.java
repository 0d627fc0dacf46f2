// STAND-IN for Firestore's CollectionReference: a query over the local store's documents under one path.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, collectionPath + "/" + id);
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", ""));
    }
}
