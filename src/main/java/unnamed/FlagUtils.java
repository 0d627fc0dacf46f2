package unnamed;

import com.calvadex.circuitsimulator.R;

/** Pack helpers of the paywalls (examples unlock dialog, library bundle dialog). */
public final class FlagUtils {

    private FlagUtils() {
    }

    /** The add-on icon of a pack: the resources hold one add-on icon (misc_pack) for every pack. */
    public static int getIconRes(PackType pack) {
        return R.drawable.misc_pack;
    }

    /** The pack a locked example's status asks for; none for an example that opens. */
    public static PackType toPurchaseState(ExampleStatus status) {
        return status.pack;
    }
}
