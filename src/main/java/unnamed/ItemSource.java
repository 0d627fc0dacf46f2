package unnamed;

import java.util.List;

/**
 * Supplies item lists by category id, together with an enabled flag.
 */
public interface ItemSource {

    List getItemsFor(Integer categoryId);

    boolean isEnabled();
}
