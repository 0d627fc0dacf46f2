/*
 * Extends LinearLayout.LayoutParams without adding state. Each of its four constructors passes its
 * arguments straight to the matching superclass constructor: size pair, XML attributes, or copied
 * params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class LinearParams extends LinearLayout.LayoutParams {
    public LinearParams(int i, int i2) {
        super(i, i2);
    }

    public LinearParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public LinearParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public LinearParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
