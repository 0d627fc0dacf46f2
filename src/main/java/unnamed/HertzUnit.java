/*
 * ModelAttribute that always carries the unit label Hz and takes no arguments.
 */
package unnamed;

public final class HertzUnit extends ModelAttribute {
    public HertzUnit() {
        super("Hz");
    }
}
