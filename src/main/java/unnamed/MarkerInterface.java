/*
 * Empty interface that only extends Tagged, adding no members.
 */
package unnamed;

public interface MarkerInterface extends Tagged {}
