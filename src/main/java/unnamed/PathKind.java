/*
 * Five path kinds to switch on; ordinals follow declaration order.
 */
package unnamed;

public enum PathKind {
    COLLECTION,
    COLLECTION_GROUP,
    DATABASE,
    DOCUMENTS,
    UNKNOWN;
}
