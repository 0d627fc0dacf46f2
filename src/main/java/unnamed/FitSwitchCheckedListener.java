/*
 * Switches a scope axis between auto-fit and a fixed range typed into two fields, and attaches the
 * FitRangeWatcher pair only while those fields are in use.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

/** Auto-fit on: the range goes back to 0..0 and its fields hide; off: the fields show the range and are watched. */
public final class FitSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AttributeRange range;
    public final EditText minEdit;
    public final FitRangeWatcher minWatcher;
    public final EditText maxEdit;
    public final FitRangeWatcher maxWatcher;
    public final View container;

    public FitSwitchCheckedListener(AttributeRange range, EditText minEdit, FitRangeWatcher minWatcher, EditText maxEdit, FitRangeWatcher maxWatcher, View container) {
        this.range = range;
        this.minEdit = minEdit;
        this.minWatcher = minWatcher;
        this.maxEdit = maxEdit;
        this.maxWatcher = maxWatcher;
        this.container = container;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean autoFit) {
        if (autoFit) {
            // Auto-fit keeps 0..0 in the range, and removing the watchers stops later edits in the
            // hidden fields from writing bounds back.
            range.yMin = 0.0;
            range.yMax = 0.0;
            container.setVisibility(View.GONE);
            minEdit.removeTextChangedListener(minWatcher);
            maxEdit.removeTextChangedListener(maxWatcher);
        } else {
            container.setVisibility(View.VISIBLE);
            // The fields are filled before the watchers are added, so loading the current range
            // does not run their parse, store and validation steps.
            minEdit.setText(String.valueOf(range.yMin));
            maxEdit.setText(String.valueOf(range.yMax));
            minEdit.addTextChangedListener(minWatcher);
            maxEdit.addTextChangedListener(maxWatcher);
        }
    }
}
