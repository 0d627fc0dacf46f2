package com.calvadex.circuitsimulator.widget.modifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ModelAttribute;
import unnamed.Callback;
import unnamed.ModifierValue;
import unnamed.SiFormatting;

/**
 * Shows one attribute's value with its unit (the selected component's quick edit, the circuit
 * time step). A tap hands the value to the click listener, which opens the value editor; a new
 * value (setModifierData) is shown and handed to the change listener as its attribute.
 */
public final class ComponentModifierView extends FrameLayout {
    private final TextView text;
    private ModifierValue value;
    private Callback clickListener;
    private Callback changeListener;

    public ComponentModifierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        addView(text);
        setOnClickListener(v -> {
            if (value != null && clickListener != null) clickListener.invoke(value);
        });
    }

    public void setModifierData(ModifierValue data) {
        value = data;
        ModelAttribute attribute = data.attribute;
        text.setText(SiFormatting.formatAuto(attribute.unit, attribute.value));
        if (changeListener != null) changeListener.invoke(attribute);
    }

    public ModifierValue getValue() {
        return value;
    }

    public void setOnValueClickListener(Callback listener) {
        clickListener = listener;
    }

    public void setOnValueChangeListener(Callback listener) {
        changeListener = listener;
    }
}
