/*
 * Manages one drawing layer for an owner view, keeping its packed size, pivot, density and layout
 * direction and pushing them into the shared RenderClip state when drawLayer records the layer.
 * Changes mark the layer dirty through setDirty, which registers it with the owner: in
 * dirtyLayers, or in a postponed set while the owner is drawing layers. drawLayer does work only
 * while the layer is dirty and clears the flag when done. computeMatrix caches the transform built
 * from the backend's translation, rotation and scale around the pivot, and getInverseMatrix caches
 * its inverse.
 */
package unnamed;

import android.os.Build;
import android.view.ViewParent;
import kotlin.jvm.functions.Function2;

public final class GraphicsLayer2 implements LayerHost {
    public final ComposeHostView owner;
    public final ResultHolder renderer;
    public Function2 parentDensity;
    public PlacementCallback placement;
    public boolean isDirty;
    public boolean isReleased;
    public PaddingUtils renderEffect;
    public int layerType;
    public boolean isPivotDefault;
    public boolean matrixDirty;
    public boolean inverseDirty;
    public final float[] identityMatrix;
    public float[] inverseMatrix;
    public long pivot;
    public final TaggedCallback callback;
    public RenderClip layerState;
    public boolean hasRenderNode;
    public final LayerPaint canvasBuilder;
    public long size;
    public Density density;
    public LayoutDirection layoutDirection;

    /**
     * Sizes and positions here are longs packing two 32-bit halves: the high half holds x or width
     * and the low half holds y or height, as drawLayer unpacks them.
     */
    public GraphicsLayer2(final RenderClip layerState, final ResultHolder renderer, final ComposeHostView owner, final Function2 parentDensity, final PlacementCallback placement) {
        this.pivot = OriginOps.DEFAULT;
        this.callback = new TaggedCallback(this, (byte) 29);
        this.layerState = layerState;
        this.renderer = renderer;
        this.owner = owner;
        this.parentDensity = parentDensity;
        this.placement = placement;
        this.size = 0x7FFFFFFF7FFFFFFFL;
        this.identityMatrix = Matrix42.create();
        this.density = FlagUtils.defaultDensity();
        this.layoutDirection = LayoutDirection.Ltr;
        this.canvasBuilder = new LayerPaint();
        this.isPivotDefault = true;
    }

    /**
     * Allocates the inverse array on first use. While inverseDirty is clear, it returns the cached
     * array, or null when a[0] holds NaN, which marks a failed inversion so it is not retried.
     * Otherwise it recomputes the forward matrix. When computeMatrix flagged that matrix through
     * MatrixChecks.isIdentity, it returns the forward matrix itself without inverting.
     */
    public final float[] getInverseMatrix() {
        float[] a;
        if ((a = this.inverseMatrix) == null) {
            a = Matrix42.create();
            this.inverseMatrix = a;
        }
        if (!this.inverseDirty) {
            return Float.isNaN(a[0]) ? null : a;
        }
        this.inverseDirty = false;
        final float[] matrix = this.computeMatrix();
        if (this.isPivotDefault) {
            return matrix;
        }
        if (!SegmentTable.invert(matrix, a)) {
            a[0] = Float.NaN;
            return null;
        }
        return a;
    }

    /**
     * Rebuilds the cached matrix only while matrixDirty is set; otherwise the previous contents
     * are returned as they are.
     */
    public final float[] computeMatrix() {
        final boolean matrixDirty = this.matrixDirty;
        final float[] identityMatrix = this.identityMatrix;
        if (matrixDirty) {
            final RenderClip layerState = this.layerState;
            long lastSize = layerState.lastSize;
            final LayerBackend layer = layerState.layer;
            // an unspecified pivot is derived from the layer size
            if ((0x7FFFFFFF7FFFFFFFL & lastSize) == 0x7FC000007FC00000L) {
                lastSize = Lists.center(FlagUtils.toSize(this.size));
            }
            final float pivotX = Float.intBitsToFloat((int) (lastSize >> 32));
            final float pivotY = Float.intBitsToFloat((int) (lastSize & 0xFFFFFFFFL));
            final float translationX = layer.getTranslationX();
            final float translationY = layer.getTranslationY();
            final float rotationX = layer.getRotationX();
            final float rotationY = layer.getRotationY();
            final float rotationZ = layer.getRotationZ();
            final float scaleX = layer.getScaleX();
            final float scaleY = layer.getScaleY();
            // Degrees are converted to radians. The translation vector (tx, ty, 0) is rotated
            // about X into shiftY and depth, then about Y into shiftX and shiftZ.
            final double radiansX = rotationX * 0.017453292519943295;
            final float sinX = (float) Math.sin(radiansX);
            final float cosX = (float) Math.cos(radiansX);
            final float negSinX = -sinX;
            final float shiftY = translationY * cosX - 0.0f * sinX;
            final float depth = 0.0f * cosX + translationY * sinX;
            final double radiansY = rotationY * 0.017453292519943295;
            final float sinY = (float) Math.sin(radiansY);
            final float cosY = (float) Math.cos(radiansY);
            final float negSinY = -sinY;
            final float sinXsinY = sinX * sinY;
            final float sinXcosY = sinX * cosY;
            final float cosXsinY = cosX * sinY;
            final float cosXcosY = cosX * cosY;
            final float shiftX = depth * sinY + translationX * cosY;
            final float shiftZ = depth * cosY + -translationX * sinY;
            final double radiansZ = rotationZ * 0.017453292519943295;
            final float sinZ = (float) Math.sin(radiansZ);
            final float cosZ = (float) Math.cos(radiansZ);
            final float negSinZ = -sinZ;
            // The upper 3 by 3 block combines the X, Y and Z rotations. The first row is scaled by
            // scaleX, the second by scaleY, and the third is left unscaled.
            final float m00 = (sinXsinY * sinZ + cosY * cosZ) * scaleX;
            final float m01 = sinZ * cosX * scaleX;
            final float m02 = (sinZ * sinXcosY + cosZ * negSinY) * scaleX;
            final float m10 = (cosZ * sinXsinY + negSinZ * cosY) * scaleY;
            final float m11 = cosX * cosZ * scaleY;
            final float m12 = (cosZ * sinXcosY + negSinZ * negSinY) * scaleY;
            final float m20 = cosXsinY * 1.0f;
            final float m21 = negSinX * 1.0f;
            final float m22 = cosXcosY * 1.0f;
            if (identityMatrix.length >= 16) {
                identityMatrix[0] = m00;
                identityMatrix[1] = m01;
                identityMatrix[2] = m02;
                identityMatrix[3] = 0.0f;
                identityMatrix[4] = m10;
                identityMatrix[5] = m11;
                identityMatrix[6] = m12;
                identityMatrix[7] = 0.0f;
                identityMatrix[8] = m20;
                identityMatrix[9] = m21;
                identityMatrix[10] = m22;
                identityMatrix[11] = 0.0f;
                final float negPivotX = -pivotX;
                // The translation moves the pivot to the origin, applies the block, adds the
                // rotated shift, and moves back in x and y. With no rotation, unit scale, pivot
                // (10, 20) and tx 5, entry 12 is -10 + 5 + 10 = 5.
                identityMatrix[12] = m00 * negPivotX - pivotY * m10 + shiftX + pivotX;
                identityMatrix[13] = m01 * negPivotX - pivotY * m11 + shiftY + pivotY;
                identityMatrix[14] = negPivotX * m02 - pivotY * m12 + shiftZ;
                identityMatrix[15] = 1.0f;
            }
            this.matrixDirty = false;
            this.isPivotDefault = MatrixChecks.isIdentity(identityMatrix);
        }
        return identityMatrix;
    }

    /**
     * Only the first change after a draw reaches the owner. Further calls do nothing until
     * drawLayer clears isDirty, and nothing happens at all once isReleased is set.
     */
    public final void invalidate() {
        if (!this.isDirty && !this.isReleased) {
            this.owner.invalidate();
            this.setDirty(true);
        }
    }

    /**
     * Stores n as the new lastOffset and repositions the backend with the current
     * layerState.offset and the two int halves of n, but only when n has changed. A repaint
     * request is sent either way: through the parent's onDescendantInvalidated on API 26 and
     * later, or by invalidating the owner on older versions.
     */
    public final void setPivot(long n) {
        if (ComposeHostView.isTracing()) {
            this.owner.trace(-4.0f);
        }
        final RenderClip layerState = this.layerState;
        if (!IntOffsetOps.equal(layerState.lastOffset, n)) {
            layerState.lastOffset = n;
            final long offset = layerState.offset;
            final int n2 = (int) (n >> 32);
            final int n3 = (int) (n & 0xFFFFFFFFL);
            layerState.layer.setPosition(offset, n2, n3);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            final ViewParent parent = this.owner.getParent();
            if (parent != null) {
                parent.onDescendantInvalidated(this.owner, this.owner);
            }
        } else {
            this.owner.invalidate();
        }
    }

    /**
     * An unchanged size does nothing. A new size is stored and the layer invalidated, so the next
     * drawLayer applies it.
     */
    public final void setSize(long size) {
        if (!IntSizeOps.equal(size, this.size)) {
            if (ComposeHostView.isTracing()) {
                this.owner.trace(-4.0f);
            }
            this.size = size;
            this.invalidate();
        }
    }

    public final void setDirty(boolean b) {
        if (b == this.isDirty) {
            return;
        }
        this.isDirty = b;
        final ComposeHostView owner = this.owner;
        final TimerPool a0 = owner.dirtyLayers;
        final boolean c0 = owner.isDrawingLayers;
        // While the owner is drawing layers, a newly dirty layer goes into postponedDirtyLayers,
        // which is created on first need, leaving dirtyLayers unchanged during that pass.
        if (b) {
            if (!c0) {
                a0.add(this);
                return;
            }
            TimerPool b2;
            if ((b2 = owner.postponedDirtyLayers) == null) {
                b2 = new TimerPool();
                owner.postponedDirtyLayers = b2;
            }
            b2.add(this);
        } else {
            // Removal from both sets happens only outside a drawing pass. During a pass the flag
            // is cleared, but the set entries stay.
            if (!c0) {
                a0.remove(this);
                final TimerPool b3 = owner.postponedDirtyLayers;
                if (b3 != null) {
                    b3.remove(this);
                    return;
                }
                return;
            }
        }
    }

    public final void drawLayer() {
        ComposeHostView.isTracing();
        if (!this.isDirty) {
            return;
        }
        // The pivot halves are factors of width and height, turned into absolute coordinates only
        // while the size has not been applied yet. That is why this block must run before
        // layerState2.offset is updated below. With pivot (0.5, 0.5) and size 200 by 100, the
        // absolute pivot is (100, 50), and it reaches the backend only when it differs from
        // lastSize.
        if (!OriginOps.equal(this.pivot, OriginOps.DEFAULT)) {
            final long offset = this.layerState.offset;
            final long size = this.size;
            if (!IntSizeOps.equal(offset, size)) {
                final RenderClip layerState = this.layerState;
                final long pivot = this.pivot;
                final float n = (int) (size >> 32);
                final float intBitsToFloat = Float.intBitsToFloat((int) (pivot >> 32));
                final long size2 = this.size;
                final float n2 = (int) (size2 & 0xFFFFFFFFL);
                final float intBitsToFloat2 = Float.intBitsToFloat((int) (this.pivot & 0xFFFFFFFFL));
                final float n3 = intBitsToFloat * n;
                final float n4 = intBitsToFloat2 * n2;
                // Packs the absolute pivot as float bits, x in the high half and y in the low
                // half.
                final long lastSize = (long) Float.floatToRawIntBits(n3) << 32 | (long) Float.floatToRawIntBits(n4) & 0xFFFFFFFFL;
                if (!OffsetOps.equal(layerState.lastSize, lastSize)) {
                    layerState.lastSize = lastSize;
                    layerState.layer.setPivotOffset(lastSize);
                }
            }
        }
        final RenderClip layerState2 = this.layerState;
        final Density density = this.density;
        final LayoutDirection layoutDirection = this.layoutDirection;
        final long size3 = this.size;
        final long offset2 = layerState2.offset;
        final LayerBackend layer = layerState2.layer;
        // layerState.offset holds the last applied size. A new size repositions the backend at
        // lastOffset, and for one particular sizeOverride value it also marks the outline dirty
        // and updates it.
        if (!IntSizeOps.equal(offset2, size3)) {
            layerState2.offset = size3;
            final long lastOffset = layerState2.lastOffset;
            final int n5 = (int) (lastOffset >> 32);
            final int n6 = (int) (lastOffset & 0xFFFFFFFFL);
            layer.setPosition(size3, n5, n6);
            if (layerState2.sizeOverride == 0x7FC000007FC00000L) {
                layerState2.dirty = true;
                layerState2.updateOutline();
            }
        }
        // The state receives the density, the layout direction and this layer's callback as its
        // draw block before record runs. Clearing the dirty flag afterwards lets the next change
        // invalidate again.
        layerState2.density = density;
        layerState2.layoutDirection = layoutDirection;
        layerState2.drawBlock = this.callback;
        layer.record(density, layoutDirection, layerState2, layerState2.invalidator);
        this.setDirty(false);
    }
}
