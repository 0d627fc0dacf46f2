/*
 * Data binding for the circuit toolbar layout, with the views passed through to ModifierBinding
 * and no bindable variables. dirtyFlags records whether a rebind is pending: invalidateAll sets it
 * and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it. setVariable and onFieldChange always return false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.widget.modifier.ComponentModifierView;

public final class CircuitLayoutBinding extends ModifierBinding {
    /**
     * Maps each layout resource id to a distinct index from 1 to 22; it is filled once when the
     * class loads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.circuit_action, 1);
        VIEW_IDS.put(R.id.circuit_action_button, 2);
        VIEW_IDS.put(R.id.circuit_reset, 3);
        VIEW_IDS.put(R.id.circuit_reset_icon, 4);
        VIEW_IDS.put(R.id.circuit_copy, 5);
        VIEW_IDS.put(R.id.circuit_copy_icon, 6);
        VIEW_IDS.put(R.id.circuit_flip, 7);
        VIEW_IDS.put(R.id.circuit_lock, 8);
        VIEW_IDS.put(R.id.circuit_lock_icon, 9);
        VIEW_IDS.put(R.id.circuit_scope, 10);
        VIEW_IDS.put(R.id.circuit_scope_icon, 11);
        VIEW_IDS.put(R.id.circuit_rotate, 12);
        VIEW_IDS.put(R.id.circuit_edit, 13);
        VIEW_IDS.put(R.id.circuit_settings, 14);
        VIEW_IDS.put(R.id.circuit_add_component, 15);
        VIEW_IDS.put(R.id.circuit_add_component_button, 16);
        VIEW_IDS.put(R.id.circuit_undo, 17);
        VIEW_IDS.put(R.id.circuit_undo_button, 18);
        VIEW_IDS.put(R.id.circuit_delete, 19);
        VIEW_IDS.put(R.id.circuit_toggle, 20);
        VIEW_IDS.put(R.id.circuit_standard_value, 21);
        VIEW_IDS.put(R.id.circuit_component_modifier, 22);
    }

    /**
     * Guarded by this object's lock; zero means no rebind is pending.
     */
    public long dirtyFlags;

    public CircuitLayoutBinding(Object bindingComponent, View view, FrameLayout circuitAction, AppCompatImageView circuitActionButton, FrameLayout circuitReset, AppCompatImageView circuitResetIcon, ComponentModifierView circuitComponentModifier, FrameLayout circuitCopy, FrameLayout circuitFlip, FrameLayout circuitLock, FrameLayout circuitScope, FrameLayout circuitRotate, AppCompatImageView circuitLockIcon, FrameLayout circuitEdit, ConstraintLayout circuitSettings, FrameLayout circuitAddComponent, FrameLayout circuitAddComponentButton, AppCompatImageView circuitUndoIcon, AppCompatImageView circuitUndoButtonIcon, FrameLayout circuitDelete, TextView circuitStandardValue, FrameLayout circuitToggle) {
        super(bindingComponent, view, circuitAction, circuitActionButton, circuitReset, circuitResetIcon, circuitComponentModifier, circuitCopy, circuitFlip, circuitLock, circuitScope, circuitRotate, circuitLockIcon, circuitEdit, circuitSettings, circuitAddComponent, circuitAddComponentButton, circuitUndoIcon, circuitUndoButtonIcon, circuitDelete, circuitStandardValue, circuitToggle);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound to expressions, so executing bindings only has to clear the pending
            // state.
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind so that a rebind triggered from it sees hasPendingBindings
            // as true.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; returning false tells the caller the variable was not set.
        return false;
    }
}
