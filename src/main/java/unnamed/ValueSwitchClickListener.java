/*
 * Turns a switch click into the shown/hidden state of one scope quantity. It also shows or hides
 * the quantity's detail row. The click is refused when it would leave no quantity visible.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

/** Shows or hides a quantity; the last shown one can't be hidden. Its row details follow the switch. */
public final class ValueSwitchClickListener implements View.OnClickListener {
    public final SwitchMaterial toggle;
    public final View details;
    public final AttributeRange range;
    public final List<AttributeRange> ranges;
    public final ScopeSettingsPresenter presenter;

    public ValueSwitchClickListener(SwitchMaterial toggle, View details, AttributeRange range, List<AttributeRange> ranges, ScopeSettingsPresenter presenter) {
        this.toggle = toggle;
        this.details = details;
        this.range = range;
        this.ranges = ranges;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        // The switch has already flipped when onClick runs, so isChecked is the state the user
        // asked for.
        boolean visible = toggle.isChecked();
        if (!visible) {
            boolean other = false;
            // Only the other ranges count, so a list holding just this range always refuses the
            // hide.
            for (AttributeRange each : ranges) {
                other |= each != range && each.visible;
            }
            if (!other) {
                // The switch is turned back on and range.visible is left as it was, so the last
                // visible quantity stays shown.
                toggle.setChecked(true);
                return;
            }
        }
        range.visible = visible;
        details.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
