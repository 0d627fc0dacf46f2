/*
 * Interface turning a View touch and its measurements into a j85, plus isConsumed.
 */
package unnamed;

import android.view.View;

public interface TouchHandler {
    j85 onTouch(View view, boolean isRightClick, long timestamp, float area, float pressure, boolean isLongPress, ih1 density, float touchMajor);

    boolean isConsumed();
}
