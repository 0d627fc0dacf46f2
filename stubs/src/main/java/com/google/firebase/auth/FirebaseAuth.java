// STAND-IN for Firebase Auth (Firebase is not served here; sign-in is a service we don't rebuild).
// Nobody is signed in until a local test account is chosen (chooseLocalAccount, by a test or at start-up)
// and its credential comes back through signInWithCredential (LocalCredentialManager hands it out).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private static FirebaseUser localAccount;

    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Chooses the one local account the sign-in stand-in offers; null offers none. */
    public static synchronized void chooseLocalAccount(String uid, String displayName) {
        localAccount = uid == null ? null : new FirebaseUser(uid, displayName);
    }

    static synchronized FirebaseUser localAccount() {
        return localAccount;
    }

    static String idTokenOf(FirebaseUser account) {
        return "local-id-token:" + account.getUid();
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser account = localAccount();
        if (account == null || !(credential instanceof GoogleAuthProvider.GoogleAuthCredential)
                || !idTokenOf(account).equals(((GoogleAuthProvider.GoogleAuthCredential) credential).idToken)) {
            return Tasks.forException(new FirebaseException("No local account matches this credential."));
        }
        synchronized (this) {
            currentUser = account;
        }
        return Tasks.forResult(new AuthResult(account));
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
