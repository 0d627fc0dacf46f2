/*
 * Base view group for a dialog section that can draw a divider line. It reads the divider
 * thickness from resources once and keeps one stroke Paint. That Paint is colored on demand from
 * the attached dialog's theme. setDialog must run before preparePaint or getDialog, which
 * otherwise throw; setDrawDivider stores the flag and asks for a redraw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

public abstract class DividerView extends ViewGroup {
    /**
     * Thickness in whole pixels, since getDimensionPixelSize rounds; the stroke width set below
     * uses the unrounded float from getDimension.
     */
    public final int dividerHeight;
    public boolean drawDivider;

    public ButtonDialog dialog;

    public final Paint paint = new Paint();

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Context viewContext = this.getContext();

        // getClass on a null context throws NullPointerException before any resource lookup.
        viewContext.getClass();
        Resources resources = viewContext.getResources();
        this.dividerHeight = resources.getDimensionPixelSize(R.dimen.md_divider_height);

        // A ViewGroup skips onDraw by default, so this flag must be cleared for subclasses to
        // paint the divider.
        this.setWillNotDraw(false);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(context.getResources().getDimension(R.dimen.md_divider_height));
        this.paint.setAntiAlias(true);

    }

    private final int getDividerColor() {
        ButtonDialog dialog = this.dialog;
        if (dialog != null) {
            Context context = dialog.getContext();
            context.getClass();
            // The color is resolved against the dialog's own context, so it follows that dialog's
            // theme rather than this view's.
            int color = CommonHelpers.resolveColor(context, null, R.attr.md_divider_color, null, 10);
            return color;
        } else {
            KotlinIntrinsics.throwUninitialized("dialog");
            throw null;
        }
    }

    /**
     * Recolors the one shared paint on each call and returns that same instance.
     */
    public final Paint preparePaint() {
        this.paint.setColor(this.getDividerColor());
        return this.paint;
    }

    public final ButtonDialog getDialog() {
        ButtonDialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        } else {
            KotlinIntrinsics.throwUninitialized("dialog");
            throw null;
        }
    }

    public final int getDividerHeight() {
        return this.dividerHeight;
    }

    public final boolean getDrawDivider() {
        return this.drawDivider;
    }

    public final void setDialog(ButtonDialog dialog) {
        dialog.getClass();
        this.dialog = dialog;
    }

    public final void setDrawDivider(boolean drawDivider) {
        this.drawDivider = drawDivider;
        // invalidate schedules a redraw so a changed flag shows at once.
        this.invalidate();
    }
}
