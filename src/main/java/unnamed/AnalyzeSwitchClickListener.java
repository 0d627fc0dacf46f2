/*
 * Sets a quantity's analyze flag from its switch; switching one on clears every other entry's flag
 * in the shared list and unchecks that entry's switch, found in the presenter's analyzeSwitches
 * map by attribute.
 */
package unnamed;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

/** Picks the quantity whose statistics the legends show: one at a time, the others' switches go off. */
public final class AnalyzeSwitchClickListener implements View.OnClickListener {
    public final AttributeRange range;
    public final SwitchMaterial toggle;
    public final List<AttributeRange> ranges;
    public final ScopeSettingsPresenter presenter;

    public AnalyzeSwitchClickListener(AttributeRange range, SwitchMaterial toggle, List<AttributeRange> ranges, ScopeSettingsPresenter presenter) {
        this.range = range;
        this.toggle = toggle;
        this.ranges = ranges;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        range.analyze = toggle.isChecked();
        // Turning a switch off touches nothing else, so all flags can end up off.
        if (!range.analyze) return;
        for (AttributeRange each : ranges) {
            if (each == range) continue;
            each.analyze = false;
            SwitchMaterial other = presenter.analyzeSwitches.get(each.attribute);
            if (other != null) other.setChecked(false);
        }
    }
}
