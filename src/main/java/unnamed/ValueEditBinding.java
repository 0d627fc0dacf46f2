/*
 * Holds the value entry's text input layout, number field and unit spinner, each looked up once by
 * id under the root view it is built from.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.calvadex.circuitsimulator.R;

/** The views of R.layout.view_component_edit_value (ValueEditView). */
public final class ValueEditBinding {
    public final TextInputLayout inputLayout;
    public final EditText valueField;
    public final Spinner unitSpinner;

    /**
     * Each findViewById gives null when the id is not in root's view tree.
     */
    public ValueEditBinding(View root) {
        inputLayout = root.findViewById(R.id.input_layout);
        valueField = root.findViewById(R.id.value_field);
        unitSpinner = root.findViewById(R.id.unit_spinner);
    }
}
