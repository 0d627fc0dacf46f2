/*
 * RangeDefaults preset that passes 1000, 10000, 4 and 0 to the parent constructor.
 */
package unnamed;

public final class WideRangeDefaults extends RangeDefaults {
     public WideRangeDefaults() {
         super(1_000f, 10_000f, 4, 0);
     }
}
