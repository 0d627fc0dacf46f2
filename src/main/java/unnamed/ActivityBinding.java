package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.CircuitSettingsView;
import com.calvadex.circuitsimulator.widget.TouchableDrawer;

/**
 * Views of activity_launcher.xml: the drawer root, the canvas frame under the controls, the
 * controls themselves (layout_circuit_content, bound as content), the component palette list and
 * the settings drawer.
 */
public final class ActivityBinding {
    public final TouchableDrawer drawer;
    public final FrameLayout mainContent;
    public final FrameLayout canvas;
    public final CircuitLayoutBinding content;
    public final RecyclerView list;
    public final CircuitSettingsView circuitSettingsView;

    public ActivityBinding(View root) {
        drawer = (TouchableDrawer) root;
        mainContent = root.findViewById(R.id.main_content);
        canvas = root.findViewById(R.id.canvas);
        list = root.findViewById(R.id.list);
        circuitSettingsView = root.findViewById(R.id.circuit_settings_view);
        View c = root.findViewById(R.id.content);
        // Positional, in ModifierBinding's order; the callers read the rotate button as contentFrame,
        // the flip button as centerFrame and the toggle button as titleText.
        content = new CircuitLayoutBinding(null, c, c.findViewById(R.id.circuit_action),
                (AppCompatImageView) c.findViewById(R.id.circuit_action_button), c.findViewById(R.id.circuit_reset),
                (AppCompatImageView) c.findViewById(R.id.circuit_reset_icon), c.findViewById(R.id.circuit_component_modifier),
                c.findViewById(R.id.circuit_flip), c.findViewById(R.id.circuit_copy), c.findViewById(R.id.circuit_lock),
                c.findViewById(R.id.circuit_rotate), c.findViewById(R.id.circuit_scope),
                (AppCompatImageView) c.findViewById(R.id.circuit_lock_icon), c.findViewById(R.id.circuit_edit),
                (ConstraintLayout) c.findViewById(R.id.circuit_settings), c.findViewById(R.id.circuit_add_component),
                c.findViewById(R.id.circuit_add_component_button), (AppCompatImageView) c.findViewById(R.id.circuit_undo),
                (AppCompatImageView) c.findViewById(R.id.circuit_undo_button), c.findViewById(R.id.circuit_delete),
                c.findViewById(R.id.fab_button), c.findViewById(R.id.circuit_toggle));
    }
}
