// STAND-IN for Firebase Auth's Google provider: wraps the ID token the credential manager handed out.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new GoogleAuthCredential(idToken);
    }

    static final class GoogleAuthCredential extends AuthCredential {
        final String idToken;

        GoogleAuthCredential(String idToken) {
            this.idToken = idToken;
        }

        @Override
        public String getProvider() {
            return "google.com";
        }
    }
}
