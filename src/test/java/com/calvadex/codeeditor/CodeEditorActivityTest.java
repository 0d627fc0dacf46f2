/*
 * A Robolectric test that opens the script editor with starting code and one snippet array, taps a
 * snippet with the cursor at 0, then taps Set. It checks that the activity finishes its result
 * with `RESULT_OK` and the snippet placed before the original code.
 */
package com.calvadex.codeeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import com.calvadex.circuitsimulator.R;
import com.google.android.material.chip.ChipGroup;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.DefaultContextExtKt;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The script code editor: snippets insert at the cursor, Set hands the code back. */
@RunWith(RobolectricTestRunner.class)
public class CodeEditorActivityTest {
    /** Each test's application starts Koin anew. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }


    @Test
    public void editedScriptComesBackAsTheResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CodeEditorActivity.class)
                .putExtra(CodeEditorActivity.EXTRA_INPUT_CODE, ".setHigh()")
                .putExtra(CodeEditorActivity.EXTRA_SNIPPETS, new int[]{R.array.java_script_ic_1});
        // Try-with-resources closes the controller when the test ends.
        try (ActivityController<CodeEditorActivity> controller =
                     Robolectric.buildActivity(CodeEditorActivity.class, intent).setup()) {
            CodeEditorActivity activity = controller.get();
            EditText code = activity.findViewById(android.R.id.edit);
            assertEquals(".setHigh()", code.getText().toString());

            // The test relies on layout positions: the first child of the content's root holds the
            // ChipGroup, and the root's third child is the Set button.
            ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            ChipGroup snippets = (ChipGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
            // The cursor at 0 makes the snippet land before ".setHigh()".
            code.setSelection(0);
            // The second chip matches entry [1] of the same array, read back below.
            snippets.getChildAt(1).performClick();
            root.getChildAt(2).performClick();

            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            String snippet = activity.getResources().getStringArray(R.array.java_script_ic_1)[1];
            assertEquals(snippet + ".setHigh()",
                    shadow.getResultIntent().getStringExtra(CodeEditorActivity.EXTRA_OUTPUT_CODE));
        }
    }
}
