package unnamed;

/**
 * Declaration order fixes the ordinals: SUPERTYPE is 0, COMMON is 1.
 */
public enum TypeKind {
  SUPERTYPE,
  COMMON,
}
