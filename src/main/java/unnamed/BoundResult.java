/*
 * Two-value result that tells whether a bound was reached or the work finished.
 */
package unnamed;

public enum BoundResult {
  BoundReached,

  Finished
}
