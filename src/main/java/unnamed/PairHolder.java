/*
 * Immutable holder of two Function1 values, stored as passed with no null checks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PairHolder {
  public final Function1 first;
  public final Function1 second;

  public PairHolder(Function1 first, Function1 second) {
    this.first = first;
    this.second = second;
  }
}
