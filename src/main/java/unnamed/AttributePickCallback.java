package unnamed;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;
import kotlin.Unit;

/** A row picked in the editor's edit list opens the editor of its attribute (LauncherActivity.showEditList; once ThreeArgLambda mode 6). */
public final class AttributePickCallback implements kotlin.jvm.functions.Function3 {
    public final Object captured1;
    public final Object captured2;

    public AttributePickCallback(LauncherActivity activity, ArrayList list) {
        this.captured1 = activity;
        this.captured2 = list;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        LauncherActivity activity = (LauncherActivity) captured1;
        ArrayList list = (ArrayList) captured2;
        com.afollestad.materialdialogs.MaterialDialog dialog = (com.afollestad.materialdialogs.MaterialDialog) first;
        int index = (Integer) second;
        CharSequence sequence = (CharSequence) third;
        int unused = LauncherActivity.stability;
        dialog.getClass();
        sequence.getClass();
        // index selects from list; an index outside the list throws
        // IndexOutOfBoundsException from ArrayList.get.
        activity.getSaveController().select((ModelAttribute) ((FlaggedEntry) list.get(index)).attribute);
        return unit;
    }
}
