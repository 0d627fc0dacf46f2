/*
 * Shows a three-column grid of standard values for one component attribute and applies the value
 * the user taps. open() leaves the attribute and the launcher's save controller in static fields,
 * then starts the activity. onCreate reads those fields, builds a presenter for the attribute and
 * flattens the unit's value table into one list. pick writes the chosen value into the presenter's
 * scope and posts it to the controller before closing.
 */
package com.calvadex.circuitsimulator.values;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

import kotlinx.coroutines.JobKt;
import unnamed.ModelAttribute;
import unnamed.ComponentValue;
import unnamed.ComponentValueTables;
import unnamed.JobScopeOwner;
import unnamed.LauncherSaveController;
import unnamed.PlaceholderValue;
import unnamed.StandardValueBinding;

/**
 * Lists the standard (E-series) values for the attribute being edited, chosen by its unit (Ω
 * resistors, F capacitors, H inductors), and applies the picked one to the selected component
 * through the launcher's controller.
 */
public final class StandardValuesActivity extends AppCompatActivity {
    /** Handed over by open(): the attribute being edited and the controller that applies it. */
    static ModelAttribute pendingAttribute;
    /**
     * These statics must be set by open() before the activity starts; a later open() overwrites
     * them.
     */
    static LauncherSaveController pendingController;

    public JobScopeOwner presenter;
    public LauncherSaveController controller;
    public List<ComponentValue> values;

    /**
     * The fields are stored before startActivity because onCreate reads them rather than intent
     * extras.
     */
    public static void open(LauncherActivity launcher, ModelAttribute attribute) {
        pendingAttribute = attribute;
        pendingController = launcher.getSaveController();
        launcher.startActivity(new Intent(launcher, StandardValuesActivity.class));
    }

    /** The pages of the unit's table in one list; empty for a unit without a table. */
    public static List<ComponentValue> valuesFor(String unit) {
        // The unit string chooses the table. For example, "Ω" selects the resistor pages, while a
        // unit such as "V" falls through to an empty list.
        List pages = "Ω".equals(unit) ? ComponentValueTables.resistorValues
                : "F".equals(unit) ? ComponentValueTables.capacitorValues
                : "H".equals(unit) ? ComponentValueTables.inductorValues : new ArrayList();
        List<ComponentValue> all = new ArrayList<>();
        // The pages are concatenated in table order, so grid positions follow the table's own
        // order.
        for (Object page : pages) {
            all.addAll((List<ComponentValue>) page);
        }
        return all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelAttribute attribute = pendingAttribute;
        // With no pending attribute there is nothing to edit, so the screen closes at once.
        if (attribute == null) {
            finish();
            return;
        }
        // The presenter comes from Koin with the attribute as its parameter. Its scope later
        // receives the picked value.
        presenter = KoinJavaComponent.get(JobScopeOwner.class, null, () -> ParametersHolderKt.parametersOf(attribute));
        presenter.activity = this;
        // A fresh job is created for each screen; onDestroy cancels it.
        presenter.job = JobKt.Job(null);
        controller = pendingController;
        values = valuesFor(attribute.unit);
        GridView grid = new GridView(this);
        // The grid shows three values per row.
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return values.size();
            }

            @Override
            public Object getItem(int position) {
                return values.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public boolean isEnabled(int position) {
                // Placeholder entries are shown but disabled, and pick also ignores them.
                return !(values.get(position) instanceof PlaceholderValue);
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                // A recycled view keeps its StandardValueBinding in its tag, so findViewById runs
                // only when a row is first inflated.
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.standard_value_list_item, parent, false);
                    view.setTag(new StandardValueBinding(null, view, view.findViewById(R.id.standard_value_background), view.findViewById(R.id.standard_value_text)));
                }
                ((StandardValueBinding) view.getTag()).valueText.setText(values.get(position).getLabel(attribute.unit));
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> pick(values.get(position)));
        setContentView(grid);
    }

    /** Sets the picked value on the attribute, applies it to the component and closes. */
    public void pick(ComponentValue value) {
        if (value instanceof PlaceholderValue) {
            return;
        }
        // The value is written into the presenter's scope before that scope is posted.
        presenter.scope.value = value.value;
        // Without a controller the value is still written, but nothing is posted before the screen
        // closes.
        if (controller != null) {
            controller.postEvent(presenter.scope);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here ends any work started under the presenter's job.
        if (presenter != null && presenter.job != null) {
            presenter.job.cancel((CancellationException) null);
        }
        super.onDestroy();
    }
}
