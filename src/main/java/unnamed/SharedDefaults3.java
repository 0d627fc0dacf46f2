/*
 * Holds a singleton instance and a shared CommonHelpers built with kind 22.
 */
package unnamed;

public final class SharedDefaults3 {

  public static final SharedDefaults3 instance = new SharedDefaults3();
  public static final CommonHelpers defaultFactory = new CommonHelpers((byte) 22);
}
