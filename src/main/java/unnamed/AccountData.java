/*
 * A mutable account record that holds a name and id, banned and to-delete flags, two Firebase
 * Timestamps, six lists of strings and a map from string keys to Timestamps. The instance
 * initializer blocks give every list, the map and both strings a non-null empty value, so a
 * freshly built object reads as an account with nothing recorded. The two Timestamps stay null
 * until set. Each setter stores the reference it is given as is, without copying, and nothing else
 * in the class reads or changes that value.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import com.google.firebase.Timestamp;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class AccountData {

    public static final int $stable = 8;
    private boolean banned;
    private List<String> circuitReports;
    private List<String> commentReports;
    private List<String> comments;
    /**
     * Null until setDeletionRequestedAt stores a value, because no initializer block touches it.
     */
    private Timestamp deletionRequestedAt;
    private List<String> favoriteCircuits;
    private String id;
    private List<String> likedCircuits;
    private String name;
    /**
     * Null until setTermsAcceptedAt stores a value, for the same reason as deletionRequestedAt.
     */
    private Timestamp termsAcceptedAt;
    private boolean toDelete;
    /**
     * Starts as a read-only empty map from the initializer block below.
     */
    private Map<String, Timestamp> uploadSlots;
    private List<String> uploadedCircuits;

    {
        // All six list fields share this one Kotlin EmptyList. That is harmless only because it is
        // read-only: calling add on a list from a getter before its setter has stored a mutable
        // list throws UnsupportedOperationException.
        EmptyList empty = EmptyList.INSTANCE;
        comments = empty;
        commentReports = empty;
        circuitReports = empty;
        favoriteCircuits = empty;
        likedCircuits = empty;
        uploadedCircuits = empty;
    }

    {
        // Kotlin's emptyMap is read-only, so uploadSlots must be replaced through setUploadSlots
        // before anything can be put into it.
        Map emptyMap = MapsKt.emptyMap();
        uploadSlots = emptyMap;
    }

    {
        // Empty strings rather than null, so getName and getId return a non-null value on a fresh
        // object.
        name = "";
        id = "";
    }

    public final boolean getBanned() {
        return banned;
    }

    public final List<String> getCircuitReports() {
        return circuitReports;
    }

    public final List<String> getCommentReports() {
        return commentReports;
    }

    public final List<String> getComments() {
        return comments;
    }

    public final Timestamp getDeletionRequestedAt() {
        return deletionRequestedAt;
    }

    public final List<String> getFavoriteCircuits() {
        return favoriteCircuits;
    }

    public final String getId() {
        return id;
    }

    public final List<String> getLikedCircuits() {
        return likedCircuits;
    }

    public final String getName() {
        return name;
    }

    public final Timestamp getTermsAcceptedAt() {
        return termsAcceptedAt;
    }

    public final boolean getToDelete() {
        return toDelete;
    }

    public final Map<String, Timestamp> getUploadSlots() {
        return uploadSlots;
    }

    public final List<String> getUploadedCircuits() {
        return uploadedCircuits;
    }

    public final void setBanned(boolean banned) {
        this.banned = banned;
    }

    public final void setCircuitReports(List<String> circuitReports) {
        this.circuitReports = circuitReports;
    }

    public final void setCommentReports(List<String> commentReports) {
        this.commentReports = commentReports;
    }

    public final void setComments(List<String> comments) {
        this.comments = comments;
    }

    public final void setDeletionRequestedAt(Timestamp deletionRequestedAt) {
        this.deletionRequestedAt = deletionRequestedAt;
    }

    public final void setFavoriteCircuits(List<String> favoriteCircuits) {
        this.favoriteCircuits = favoriteCircuits;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLikedCircuits(List<String> likedCircuits) {
        this.likedCircuits = likedCircuits;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTermsAcceptedAt(Timestamp termsAcceptedAt) {
        this.termsAcceptedAt = termsAcceptedAt;
    }

    public final void setToDelete(boolean toDelete) {
        this.toDelete = toDelete;
    }

    public final void setUploadSlots(Map<String, Timestamp> uploadSlots) {
        this.uploadSlots = uploadSlots;
    }

    public final void setUploadedCircuits(List<String> uploadedCircuits) {
        this.uploadedCircuits = uploadedCircuits;
    }
}
