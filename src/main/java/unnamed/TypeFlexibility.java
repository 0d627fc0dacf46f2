/*
 * Three flexibility states: lower bound, upper bound, or inflexible.
 */
package unnamed;

public enum TypeFlexibility
{
    FLEXIBLE_LOWER, 
    FLEXIBLE_UPPER, 
    INFLEXIBLE;
    
    private TypeFlexibility() {
    }
}
