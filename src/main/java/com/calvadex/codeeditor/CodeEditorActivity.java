package com.calvadex.codeeditor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvadex.circuitsimulator.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Edits a script IC's code. The code comes in as extra_input_code, the snippet arrays (the
 * terminal names of the IC's size, R.array.java_script_ic_*) as extra_snippets; a tapped snippet is
 * inserted at the cursor. Set returns the code as extra_output_code; back leaves it unchanged.
 */
public class CodeEditorActivity extends AppCompatActivity {
    public static final String EXTRA_INPUT_CODE = "extra_input_code";
    public static final String EXTRA_SNIPPETS = "extra_snippets";
    public static final String EXTRA_OUTPUT_CODE = "extra_output_code";

    private EditText code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        ChipGroup snippets = new ChipGroup(this);
        snippets.setSingleLine(true);
        int[] arrays = getIntent().getIntArrayExtra(EXTRA_SNIPPETS);
        if (arrays != null) {
            for (int array : arrays) {
                for (String snippet : getResources().getStringArray(array)) {
                    Chip chip = new Chip(this);
                    chip.setText(snippet);
                    chip.setOnClickListener(v -> insert(snippet));
                    snippets.addView(chip);
                }
            }
        }
        HorizontalScrollView bar = new HorizontalScrollView(this);
        bar.addView(snippets);
        root.addView(bar);

        code = new EditText(this);
        // A fixed id lets the field keep its text when the activity is recreated.
        code.setId(android.R.id.edit);
        code.setTypeface(Typeface.MONOSPACE);
        code.setGravity(Gravity.TOP | Gravity.START);
        code.setHorizontallyScrolling(true);
        if (savedInstanceState == null) {
            code.setText(getIntent().getStringExtra(EXTRA_INPUT_CODE));
        }
        root.addView(code, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        Button set = new Button(this);
        set.setText(R.string.dialog_set);
        set.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_CODE, code.getText().toString()));
            finish();
        });
        root.addView(set);
        setContentView(root);
    }

    private void insert(String snippet) {
        int start = Math.max(code.getSelectionStart(), 0);
        int end = Math.max(code.getSelectionEnd(), 0);
        code.getText().replace(Math.min(start, end), Math.max(start, end), snippet);
    }
}
