/*
 * Lays children out left to right in rows. A child wraps to a new row when it would cross the end
 * padding, unless singleLine is set. onMeasure runs the same wrapping pass to size the group from
 * the furthest right edge and the last child's bottom. onLayout then places each visible child,
 * mirroring positions for right-to-left layout. onLayout also records rowCount and tags each child
 * with its zero-based row index, or -1 when the child is gone. The spacing setters only store
 * values and do not request a new layout.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

public abstract class FlowViewGroup extends ViewGroup {

    public int lineSpacing = 0;
    public int itemSpacing = 0;

    public boolean singleLine = false;

    /**
     * Number of rows from the last onLayout pass. It is zero with no children, and at least one
     * once any child exists, even if every child is gone.
     */
    public int rowCount;

    public FlowViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public int getRowCount() {
        return rowCount;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            rowCount = 0;
            return;
        }

        rowCount = 1;
        // In RTL the start and end paddings swap. Positions are worked out as if LTR, then
        // mirrored around the width in child.layout.
        boolean isLayoutRtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        int paddingStart = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
        int paddingEnd = isLayoutRtl ? getPaddingLeft() : getPaddingRight();

        int width = r - l;
        int x = paddingStart;
        int y = getPaddingTop();
        // bottom edge of the last laid out child; a new row starts below it
        int bottom = y;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                // Gone children take no space, so x does not advance past them, and their row tag
                // is -1.
                child.setTag(R.id.row_index_key, -1);
                continue;
            }

            int childLeft;
            int childRight;

            int marginStart = 0;
            int marginEnd = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                marginStart = mlp.getMarginStart();
                marginEnd = mlp.getMarginEnd();
            }

            childLeft = x + marginStart;
            childRight = childLeft + child.getMeasuredWidth();

            // Example: width 100, end padding 8, x at 52 and a child 48 wide gives a right edge of
            // 100, which is past 92, so the child moves to the next row.
            if (!singleLine && (childRight > width - paddingEnd)) {
                x = paddingStart;
                // The new row starts lineSpacing below the bottom of the last placed child, not
                // below the tallest child in the row.
                y = bottom + lineSpacing;
                rowCount++;
                childLeft = x + marginStart;
                childRight = childLeft + child.getMeasuredWidth();
            }

            child.setTag(R.id.row_index_key, rowCount - 1);

            int childTop = y;
            int childBottom = childTop + child.getMeasuredHeight();
            bottom = childBottom;
            if (isLayoutRtl) {
                // Example: with width 200, a child whose LTR span is 8 to 48 is placed at 152 to
                // 192.
                child.layout(width - childRight, childTop, width - childLeft, childBottom);
            } else {
                child.layout(childLeft, childTop, childRight, childBottom);
            }

            // x advances past both margins, the child and itemSpacing. The next child's wrap test
            // is made from this position.
            x += marginStart + marginEnd + child.getMeasuredWidth() + itemSpacing;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With an UNSPECIFIED width the limit is Integer.MAX_VALUE, so rightPadding is huge and no
        // child wraps in this pass.
        int availableWidth = (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY)
            ? width
            : Integer.MAX_VALUE;

        // lineHeight tracks the bottom edge of the most recent child. Starting at the top padding
        // means a group with no visible child measures to top plus bottom padding.
        int lineHeight = getPaddingTop();

        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        int maxWidth = 0;
        final int rightPadding = availableWidth - getPaddingRight();

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // ViewGroup.measureChild takes this group's padding into account but not the child's
            // margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int startMargin = 0;
            int endMargin = 0;

            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                final MarginLayoutParams marginLayoutParams = (MarginLayoutParams) lp;
                // Unlike onLayout, this pass reads left and right margins and padding, not start
                // and end.
                startMargin = marginLayoutParams.leftMargin;
                endMargin = marginLayoutParams.rightMargin;
            }

            // Example:
            // padding 8, width 100, children 40 wide, spacing 4. The second child starts at 52 and
            // ends at 92, which is not past 92, so it stays on the row.
            if (xPos + startMargin + child.getMeasuredWidth() > rightPadding && !this.singleLine) {
                xPos = getPaddingLeft();
                yPos = lineHeight + lineSpacing;
            }

            int childLeft = xPos + startMargin;
            int childTop = yPos;
            int childRight = childLeft + child.getMeasuredWidth();
            int childBottom = childTop + child.getMeasuredHeight();

            lineHeight = childBottom;
            maxWidth = Math.max(maxWidth, childRight);
            xPos += startMargin + endMargin + child.getMeasuredWidth() + itemSpacing;

            // Only the last child's end margin is added. maxWidth otherwise holds right edges
            // without end margins.
            if (i == getChildCount() - 1) {
                maxWidth += endMargin;
            }
        }

        // Example: a last right edge of 92 with end margin 4 and right padding 8 gives 104. An
        // AT_MOST width of 100 then clamps it to 100.
        maxWidth += getPaddingRight();
        lineHeight += getPaddingBottom();

        int measuredWidth;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = width;
                break;
            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(maxWidth, width);
                break;
            case MeasureSpec.UNSPECIFIED:
                measuredWidth = maxWidth;
                break;
            default:
                measuredWidth = maxWidth;
                break;
        }

        int measuredHeight;
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = height;
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(lineHeight, height);
                break;
            case MeasureSpec.UNSPECIFIED:
                measuredHeight = lineHeight;
                break;
            default:
                measuredHeight = lineHeight;
                break;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);

    }


    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

}
