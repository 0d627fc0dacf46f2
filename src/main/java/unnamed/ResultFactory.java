/*
 * Interface with one method that creates a Result from a PairHolder.
 */
package unnamed;

public interface ResultFactory {
      Result create(PairHolder holder);
}
