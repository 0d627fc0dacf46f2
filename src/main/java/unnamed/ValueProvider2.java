/*
 * Interface that computes a long from an int count and a StageContext.
 */
package unnamed;

public interface ValueProvider2 {
    long computeLong(int count, StageContext context);

}
