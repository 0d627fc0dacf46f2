/*
 * Pairs an ElementKey with an owning ContentLambda. getPrimaryKey returns the stored key, while
 * getKey returns null in every case.
 */
package unnamed;

public final class KeyHolder implements KeyedElement {

  public final ElementKey primaryKey;
  public final ContentLambda owner;
    @Override
  public final ElementKey getPrimaryKey() {
    return primaryKey;
  }

    @Override
  public final ElementKey getKey() {
    return null;
  }

  public KeyHolder(ElementKey primaryKey, ContentLambda owner) {
    this.primaryKey = primaryKey;
    this.owner = owner;
  }
}
