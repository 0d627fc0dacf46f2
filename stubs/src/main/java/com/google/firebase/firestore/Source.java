// STAND-IN for Firestore's read source: the local store has one copy, so every source reads it.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT, SERVER, CACHE
}
