/*
 * Plain mutable holder pairing a float ratio with an index and a count.
 */
package unnamed;

public final class ProgressSnapshot {
  public float ratio;
  public int index;
  public int count;
}
