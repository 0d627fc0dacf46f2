/*
 * Signs a user into Firebase with a Google ID token obtained through Credential Manager, and signs
 * them out again. signIn calls getAuthCredential, which calls requestCredentialWithRetry, and that
 * builds its requests with createCredentialRequest. The token becomes a Firebase credential for
 * signInWithCredential. Failures come back as SignInResult values rather than exceptions, except
 * CancellationException. currentAuthUser and isSignedIn only read the current user of the
 * FirebaseAuth instance.
 */
package unnamed

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.calvadex.circuitsimulator.R
import kotlinx.coroutines.tasks.await
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

class GoogleSignInHelper(
    val auth: FirebaseAuth,
    val credentialManager: CredentialManager
) {
    /**
     * Only a NoCredentialException from the first attempt leads to the second request. Any other
     * exception, including the user cancelling, propagates to the caller.
     */
    suspend fun requestCredentialWithRetry(activity: Activity): Credential {
        // First try with authorized accounts only
        try {
            val authorizedRequest = createCredentialRequest(
                activity,
                true
            )
            return credentialManager.getCredential(activity, authorizedRequest).credential
        } catch (e: NoCredentialException) {
            // Falls through to the request over all accounts
        }

        // If no authorized accounts, show all accounts
        val allAccountsRequest = createCredentialRequest(
            activity,
            false
        )
        return credentialManager.getCredential(activity, allAccountsRequest).credential
    }

    companion object {
        @JvmStatic
        fun createCredentialRequest(
            activity: Activity,
            authorizedAccountsOnly: Boolean
        ): GetCredentialRequest {
            val serverClientId = activity.getString(R.string.default_web_client_id)
            // require throws IllegalArgumentException when the resource is empty. In signIn that
            // ends as UNKNOWN_ERROR.
            require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
            // Auto-select follows the same flag, so it is enabled only in the authorized-accounts
            // pass.
            val getGoogleIdOption = GetGoogleIdOption.Builder()
                .setServerClientId(serverClientId)
                .setFilterByAuthorizedAccounts(authorizedAccountsOnly)
                .setAutoSelectEnabled(authorizedAccountsOnly)
                .build()
            return GetCredentialRequest(listOf(getGoogleIdOption))
        }
    }

    fun currentAuthUser(): AuthUser? {
        val txt = auth.currentUser ?: return null

        // A missing display name becomes an empty string. requireNonNull throws
        // NullPointerException when uid is null.
        return AuthUser(
            Objects.requireNonNull(txt.uid),
            txt.displayName ?: ""
        )
    }

    fun isSignedIn(): Boolean {
        return auth.currentUser != null
    }

    suspend fun getAuthCredential(activity: Activity): AuthCredential {
        val txtauth = requestCredentialWithRetry(activity)

        // Only a custom credential of the Google ID token type is accepted. Any other credential
        // reaches the IllegalStateException below.
        if (txtauth is CustomCredential &&
            txtauth.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {

            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(txtauth.data)
            // The Firebase credential is built from the ID token alone, with no access token.
            return GoogleAuthProvider.getCredential(googleIdTokenCredential.idToken, null)
        }

        throw IllegalStateException("Unexpected credential type: " + txtauth.type)
    }

    suspend fun signIn(activity: Activity): SignInResult {
        try {
            val credential = getAuthCredential(activity)
            val result = auth.signInWithCredential(credential).await()
            if (result.user != null) {
                return SignInResult.OK
            }
            // A sign-in that completes without a user counts as UNKNOWN_ERROR.
            return SignInResult.UNKNOWN_ERROR
        } catch (e: CancellationException) {
            // Cancellation of the calling coroutine must propagate
            throw e
        } catch (e: Throwable) {
            // The failure is logged and then classified. For example, a FirebaseNetworkException
            // thrown by await becomes TIMEOUT.
            TaggedDelegate.logError()
            return when (e) {
                is GetCredentialCancellationException -> SignInResult.CANCELLED
                is NoCredentialException -> SignInResult.NO_ACCOUNT
                is FirebaseNetworkException, is TimeoutException -> SignInResult.TIMEOUT
                else -> SignInResult.UNKNOWN_ERROR
            }
        }
    }

    suspend fun signOut() {
        auth.signOut()
        // Firebase sign-out has already happened. A failure to clear the credential state only
        // logs a warning and does not reverse it.
        val result = runCatching {
            credentialManager.clearCredentialState(ClearCredentialStateRequest())
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            TaggedDelegate.logWarning()
        }
    }
}
