/*
 * Builds a CursorAnchorInfo from the editor's text state and layout and pushes it to the
 * InputMethodManager for the session's view. Callers fill textState, offsetMapping, layoutCache,
 * visibleBounds and transformOffset and set the include flags; updateCursorAnchorInfo then
 * combines them into a transform matrix, selection range, optional insertion marker, composing
 * character bounds, editor bounds and visible line bounds. One builder, one Matrix and one value
 * array are reused across updates. dirty is cleared only after a push.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final Object lock;
    public final CursorAnchorInfo.Builder builder;
    public final float[] matrixValues;
    public final Matrix matrix;
    public EditorTextState textState;
    public OffsetMapping offsetMapping;
    public CachedValue layoutCache;
    public Rect2 visibleBounds;
    public Rect2 transformOffset;
    public boolean includeInsertionMarker;
    public boolean includeComposingText;
    public boolean includeEditorBounds;
    public boolean includeVisibilityInfo;
    public boolean dirty;
    public boolean isMonitoring;
    public final LegacyTextNodeLocator locator;
    public final SessionScope session;

    public CursorAnchorInfoUpdater(LegacyTextNodeLocator locator, SessionScope session) {
        this.locator = locator;
        this.session = session;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        // Scratch values for the transform, rebuilt from identity on every update, so no state
        // carries over between calls.
        this.matrixValues = Matrix42.create();
        this.matrix = new Matrix();
    }


    public final void updateCursorAnchorInfo() {
        SessionScope session = this.session;
        InputMethodManager inputMethodManager = session.getInputMethodManager();
        View view = (View) session.view;
        // Nothing is sent, and dirty keeps its value, unless the input method is active for this
        // view and all five inputs are set.
        if (inputMethodManager.isActive(view) && this.textState != null && this.offsetMapping != null && this.layoutCache != null && this.visibleBounds != null && this.transformOffset != null) {
            float[] matrixValues = this.matrixValues;
            Matrix42.setIdentity(matrixValues);
            // Reads the locator node's current value, which may be null.
            Transformable transform = (Transformable)this.locator.node.valueFlow.getValue();
            if (transform != null && transform.isEmpty()) {
                transform.transformPoints(matrixValues);
            }

            Rect2 transformOffset = this.transformOffset;
            float dx = -transformOffset.left;
            // Adds a translation of (-left, -top) from transformOffset to the transform before it
            // is copied into the Android Matrix.
            Matrix42.translate(matrixValues, dx, -transformOffset.top);
            Matrix matrix = this.matrix;
            MatrixUtil.setMatrixValues(matrix, matrixValues);
            EditorTextState textState = this.textState;
            long selection = textState.selection;
            OffsetMapping offsetMapping = this.offsetMapping;
            CachedValue layoutCache = this.layoutCache;
            TextLayout layout = layoutCache.layout;
            Rect2 visibleBounds = this.visibleBounds;
            float bottom = visibleBounds.bottom;
            float top = visibleBounds.top;

            boolean includeInsertionMarker = this.includeInsertionMarker;
            boolean includeComposingText = this.includeComposingText;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeVisibilityInfo = this.includeVisibilityInfo;
            CursorAnchorInfo.Builder builder = this.builder;
            // The builder is shared between calls, so values from the last update are cleared
            // before new ones are set.
            builder.reset();
            builder.setMatrix(matrix);
            TextRangeValue composition = textState.composition;
            // The selection is a packed long; its start and end are unpacked to set the range, and
            // the start also places the insertion marker.
            int selectionStart = TextRangeValue.start(selection);
            builder.setSelectionRange(selectionStart, TextRangeValue.end(selection));
            TextDirection rtl = TextDirection.Rtl;
            // Flags: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
            if (includeInsertionMarker && selectionStart >= 0) {
                // The layout works on transformed text, so the original selection start is mapped
                // before the cursor rectangle and bidi direction are looked up.
                int insertionIndex = offsetMapping.originalToTransformed(selectionStart);
                Rect2 bounds = layoutCache.getCursorRect(insertionIndex);
                // The marker x is clamped to between 0 and the value held in the upper 32 bits of
                // layoutCache.size.
                float markerX = Ranges.clampFloat(bounds.left, 0.0F, (int)(layoutCache.size >> 32));
                boolean topVisible = MapFactory.containsPoint(visibleBounds, markerX, bounds.top);
                boolean bottomVisible = MapFactory.containsPoint(visibleBounds, markerX, bounds.bottom);
                boolean isRtl = layoutCache.getBidiRunDirection(insertionIndex) == rtl;
                int insertionMarkerFlags = 0;
                // Flags combine: a marker whose top is visible but whose bottom is not gets 1|2 =
                // 3, and 7 if it is also right-to-left.
                if (topVisible || bottomVisible) {
                    insertionMarkerFlags = 1;
                }

                if (!topVisible || !bottomVisible) {
                    insertionMarkerFlags |= 2;
                }

                if (isRtl) {
                    insertionMarkerFlags |= 4;
                }

                builder.setInsertionMarkerLocation(markerX, bounds.top, bounds.bottom, bounds.bottom, insertionMarkerFlags);
            }

            if (includeComposingText) {
                int composingStart;
                int composingEnd;
                if (composition != null) {
                    long range = composition.packed;
                    composingStart = TextRangeValue.start(range);
                    composingEnd = TextRangeValue.end(range);
                } else {
                    // A missing composition yields -1..-1, which fails the check below, so no
                    // composing text or character bounds are added.
                    composingStart = -1;
                    composingEnd = -1;
                }

                if (composingStart >= 0 && composingStart < composingEnd) {
                    // The composing text is sent with original indices and taken from the original
                    // text, while its bounds come from the transformed layout.
                    builder.setComposingText(composingStart, textState.annotated.text.subSequence(composingStart, composingEnd));
                    int composingStartIndex = offsetMapping.originalToTransformed(composingStart);
                    int composingEndIndex = offsetMapping.originalToTransformed(composingEnd);
                    // Four floats per transformed character (left, top, right, bottom); a
                    // transformed range 3..5 gives an 8-float array.
                    float[] coords = new float[composingEndIndex - composingStartIndex << 2];
                    layout.fillRangeBounds(RangeUtil.of(composingStartIndex, composingEndIndex), coords);
                    int k = composingStart;

                    // Loops over original indices; each is mapped to its transformed index to find
                    // its four coordinates, but is reported to the builder under the original
                    // index k.
                    while (k < composingEnd) {
                        int transformedIndex = offsetMapping.originalToTransformed(k);
                        int charCoordsStartIndex = transformedIndex - composingStartIndex << 2;
                        float left = coords[charCoordsStartIndex];
                        float top0 = coords[charCoordsStartIndex + 1];
                        float right = coords[charCoordsStartIndex + 2];
                        float bottom0 = coords[charCoordsStartIndex + 3];
                        // Flag 1 is set when the character rectangle overlaps visibleBounds on
                        // both axes; flag 2 is added below when either corner lies outside it.
                        int charFlags = (visibleBounds.left < right ? 1 : 0) & (left < visibleBounds.right ? 1 : 0) & (top < bottom0 ? 1 : 0) & (top0 < bottom ? 1 : 0);
                        if (!MapFactory.containsPoint(visibleBounds, left, top0) || !MapFactory.containsPoint(visibleBounds, right, bottom0)) {
                            charFlags |= 2;
                        }
                        if (layoutCache.getBidiRunDirection(transformedIndex) == rtl) {
                            charFlags |= 4;
                        }
                        builder.addCharacterBounds(k, left, top0, right, bottom0, charFlags);
                        ++k;
                    }
                }
            }

            // The editor bounds are added only on API 33 and later, and only when requested.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                LocaleManagerHelper.setEditorBounds(builder, transformOffset);
            }

            if (Build.VERSION.SDK_INT >= 34 && includeVisibilityInfo && !visibleBounds.isEmpty()) {
                // With zero lines, lastLine becomes 0 so the clamps below still have a valid
                // range.
                int lastLine = layout.lineCount - 1;
                if (lastLine < 0) {
                    lastLine = 0;
                }
                int topLine = Ranges.clampInt(layout.getLineForVerticalPosition(top), 0, lastLine);
                int bottomLine = Ranges.clampInt(layout.getLineForVerticalPosition(bottom), 0, lastLine);
                if (topLine <= bottomLine) {
                    int index = topLine;

                    // Adds bounds for each line from topLine to bottomLine inclusive; the break
                    // comes after the last line is added.
                    while (true) {
                        LineBoundsHelper.addLineBounds(builder, layoutCache.getHorizontalStart(index), layout.getLineTop(index), layoutCache.getHorizontalEnd(index), layout.getLineBottom(index));
                        if (index == bottomLine) {
                            break;
                        }
                        ++index;
                    }
                }
            }

            CursorAnchorInfo info = builder.build();
            session.getInputMethodManager().updateCursorAnchorInfo(view, info);
            // Cleared only after the info is pushed, so an update that returns early leaves the
            // flag set.
            this.dirty = false;
        }
    }
}
