// STAND-IN for Firebase Auth's credential base.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();
}
