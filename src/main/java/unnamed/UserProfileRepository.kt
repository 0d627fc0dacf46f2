/*
 * Keeps the signed-in user's profile, a Firestore document in the "user" collection keyed by the
 * user's id, and answers questions about it and updates it. Most public methods first check
 * network and sign-in, which throw when they fail, and then call loadOrCreateProfile. That method
 * returns the cached profile or reads the document, creating it when it is missing. Updates write
 * to Firestore first and patch the cached copy only after the write succeeds. Setting profile to
 * null makes the next load reread the document.
 */
package unnamed

import android.content.Context
import android.security.keystore.UserNotAuthenticatedException
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import kotlinx.coroutines.tasks.await
import java.util.Date
import java.util.concurrent.TimeoutException

class UserProfileRepository(
    val context: Context,
    val firestore: FirebaseFirestore,
    val auth: GoogleSignInHelper
) {
    /** Cached profile of the signed-in user. */
    var profile: AccountData? = null

    /**
     * Check and load failures are not caught here and reach the caller.
     */
    suspend fun isToDelete(): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        return profile?.toDelete ?: false
    }

    /**
     * Always reads the document instead of trusting the cache, so a ban set on the server is seen.
     * Any failure, including the network and sign-in checks, falls back to the cached flag or
     * false.
     */
    suspend fun isBanned(): Boolean {
        return try {
            checkNetwork()
            checkSignedIn()
            val user = auth.currentAuthUser()!!
            val doc = firestore.collection("user")
                .document(user.id)
                .get(Source.DEFAULT)
                .await()
                .takeIf { it.exists() }
            val loadedProfile = doc?.toObject(AccountData::class.java)
            if (loadedProfile != null) {
                // A missing document leaves the earlier cache in place while the method returns
                // false; it is not created here.
                profile = loadedProfile
            }
            loadedProfile?.banned ?: false
        } catch (e: Exception) {
            TaggedDelegate.logError()
            profile?.banned ?: false
        }
    }

    suspend fun getFavoriteCircuits(): List<String> {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        return profile?.favoriteCircuits ?: emptyList()
    }

    suspend fun isFavoriteCircuit(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        // A null list or an absent id both give false.
        return profile?.favoriteCircuits?.contains(circuit.id) ?: false
    }

    suspend fun isLikedCircuit(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        return profile?.likedCircuits?.contains(circuit.id) ?: false
    }

    suspend fun isCircuitReported(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        return profile?.circuitReports?.contains(circuit.id) ?: false
    }

    /**
     * An existing cache is used as-is without a reload. Only the Firestore update is inside the
     * try, so check failures still throw.
     */
    suspend fun requestAccountDeletion(): Boolean {
        var activeProfile = profile
        checkNetwork()
        checkSignedIn()
        if (activeProfile == null) {
            profile = loadOrCreateProfile()
            activeProfile = profile
            if (activeProfile == null) return false
        }

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update(
                    mapOf(
                        Pair("toDelete", true),
                        Pair("deletionRequestedAt", FieldValue.serverTimestamp())
                    )
                )
                .await()

            // Sign-out happens only after the flag is stored. Clearing the cache makes the next
            // session load its profile fresh.
            auth.signOut()
            profile = null
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    suspend fun cancelDeletion() {

        // Clearing the cache first makes the load reread the document instead of trusting a stale
        // toDelete flag. Every failure here is logged and swallowed, so the cache can be left
        // null.
        profile = null
        try {
            checkNetwork()
            checkSignedIn()
            profile = loadOrCreateProfile()
            val activeProfile = profile ?: return
            // No write is made when the account is not flagged for deletion.
            if (!activeProfile.toDelete) return

            firestore.collection("user")
                .document(activeProfile.id)
                .update(
                    mapOf(
                        Pair("toDelete", false),
                        Pair("deletionRequestedAt", FieldValue.delete())
                    )
                )
            .await()

            // Mirrors the server change locally: FieldValue.delete removes the field, so the
            // cached timestamp becomes null.
            activeProfile.toDelete = false
            activeProfile.deletionRequestedAt = null
        } catch (e: Exception) {
            TaggedDelegate.logError()
        }
    }


    suspend fun addFavoriteCircuit(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        val activeProfile = profile ?: return false

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update("favoriteCircuits", FieldValue.arrayUnion(circuit.id))
                .await()
            // The cached list is rebuilt as a new list rather than changed in place.
            profile?.let { current ->
                val newFavorites = ArrayList(activeProfile.favoriteCircuits)
                // Keeps the local list free of duplicates, as arrayUnion does on the server. For
                // example, with [a, b], adding b leaves both copies as [a, b].
                if (!newFavorites.contains(circuit.id)) newFavorites.add(circuit.id)
                current.favoriteCircuits = newFavorites
            }
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    suspend fun removeFavoriteCircuit(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        val activeProfile = profile ?: return false

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update("favoriteCircuits", FieldValue.arrayRemove(circuit.id))
                .await()
            profile?.let { current ->
                val newFavorites = ArrayList(activeProfile.favoriteCircuits)
                // Copies the cached list and drops the circuit id, following the arrayRemove sent
                // to the server.
                newFavorites.remove(circuit.id)
                current.favoriteCircuits = newFavorites
            }
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    suspend fun addLikedCircuit(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        val activeProfile = profile ?: return false

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update("likedCircuits", FieldValue.arrayUnion(circuit.id))
                .await()
            profile?.let { current ->
                val newLiked = ArrayList(activeProfile.likedCircuits)
                // Same duplicate guard as favorites: liking an already liked circuit leaves the
                // cached list unchanged.
                if (!newLiked.contains(circuit.id)) newLiked.add(circuit.id)
                current.likedCircuits = newLiked
            }
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    suspend fun removeLikedCircuit(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        val activeProfile = profile ?: return false

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update("likedCircuits", FieldValue.arrayRemove(circuit.id))
            .await()
            profile?.let { current ->
                val newLiked = ArrayList(activeProfile.likedCircuits)
                newLiked.remove(circuit.id)
                current.likedCircuits = newLiked
            }
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    suspend fun addCircuitReport(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        val activeProfile = profile ?: return false

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update("circuitReports", FieldValue.arrayUnion(circuit.id))
                .await()
            profile?.let { current ->
                val newReports = ArrayList(activeProfile.circuitReports)
                // Records the report locally so isCircuitReported sees it without a reload.
                newReports.add(circuit.id)
                current.circuitReports = newReports
            }
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    suspend fun acceptTerms(): Boolean {
        checkNetwork()
        checkSignedIn()
        profile = loadOrCreateProfile()
        val activeProfile = profile ?: return false

        return try {
            firestore.collection("user")
                .document(activeProfile.id)
                .update("termsAcceptedAt", FieldValue.serverTimestamp())
                .await()
            // The cache gets device time while the server stores its own time, so the two values
            // can differ until the document is reread.
            activeProfile.termsAcceptedAt = Timestamp(Date())
            true
        } catch (e: Exception) {
            TaggedDelegate.logError()
            false
        }
    }

    /**
     * Failures are only logged, and the answer comes from whatever profile is cached. An earlier
     * cache therefore still answers when offline, and no cache gives false.
     */
    suspend fun hasAcceptedTerms(): Boolean {
        try {
            checkNetwork()
            checkSignedIn()
            profile = loadOrCreateProfile()
        } catch (e: Exception) {
            TaggedDelegate.logError()
        }
        return profile?.termsAcceptedAt != null
    }

    /** Returns the cached profile, or loads it and creates the document if it does not exist yet. */
    suspend fun loadOrCreateProfile(): AccountData? {
        // A cache hit makes no network call.
        if (profile != null) {
            return profile
        }
        // Throws if there is no current user, which is why callers run checkSignedIn first.
        val user = auth.currentAuthUser()!!
        val snapshot = firestore.collection("user")
            .document(user.id)
            .get(Source.DEFAULT)
            .await()
        // The loaded profile is returned but not stored here; callers assign it to profile.
        return if (snapshot.exists()) {
            snapshot.toObject(AccountData::class.java)
        } else {
            val newProfile = AccountData()
            newProfile.id = user.id
            newProfile.name = user.name

            // The new document holds only id and name; every other field takes AccountData's
            // defaults.
            firestore.collection("user")
                .document(auth.currentAuthUser()!!.id)
                .set(newProfile)
                .await()
            newProfile
        }
    }

    /**
     * Reports a missing connection as a TimeoutException before any Firestore call is attempted.
     */
    fun checkNetwork() : Unit {
        if (!context.hasInternetConnection()) throw TimeoutException("There is no network connection.")
    }

    fun checkSignedIn() : Unit {
        if (!auth.isSignedIn()) throw UserNotAuthenticatedException("User is not signed in.")
    }


    /**
     * Returns SlotAvailable for the first free slot in UploadSlotNames.names order, or FullState
     * with the epoch-millisecond time when the earliest slot frees. It returns null only when no
     * slot name is free and the map holds no timestamps.
     */
    suspend fun fetchUploadStatus(): CapacityState? {
        checkNetwork()
        checkSignedIn()
        // Creates the profile document if it does not exist yet
        loadOrCreateProfile()
        // Source.SERVER skips the local cache, so the slot times are current; the read fails when
        // the server cannot be reached.
        val snapshot = firestore.collection("user")
            .document(auth.currentAuthUser()!!.id)
            .get(Source.SERVER)
            .await()
        // Replaces the cache with the server copy, which becomes null if the document is missing.
        profile = snapshot.toObject(AccountData::class.java)
        val uploadSlots: Map<String, Timestamp> = profile?.uploadSlots ?: emptyMap()

        // Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
        val sevenDaysInMillis = 7L * 24 * 60 * 60 * 1000
        val cutoffDate = System.currentTimeMillis() - sevenDaysInMillis

        // A slot is available if it was never used or last used more than 7 days ago
        for (slotName in UploadSlotNames.names) {
            val slotTimestamp = uploadSlots[slotName]
            // A slot used 8 days ago is older than the cutoff and counts as free. A slot used 2
            // days ago is not free.
            if (slotTimestamp == null || slotTimestamp.toDate().time < cutoffDate) {
                return SlotAvailable(slotName)
            }
        }

        // If no available slot, all slots are full
        // Find the slot that becomes available first (oldest upload + 7 days)
        val oldestUploadTime = uploadSlots.values.minOfOrNull { it.toDate().time }
        if (oldestUploadTime !=null) {
            // The minimum is taken over every timestamp in the map, including keys not in names.
            // For example, if the oldest upload was 3 days ago, the result is that time plus 7
            // days, which is 4 days from now.
            val nextAvailableTime = oldestUploadTime + sevenDaysInMillis
            return FullState(nextAvailableTime)
        }


        return null
    }
}
