// STAND-IN for Firebase's network failure (Firebase is not served here; the local stand-ins need no network).
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
