package unnamed;

public final class PairHolder {
  /**
   * Both fields are final, set once from the constructor arguments.
   */
  public final pk2 first;
  public final pk2 second;

  public PairHolder(pk2 first, pk2 second) {
    this.first = first;
    this.second = second;
  }
}
