/*
 * Keeps an Android Outline and a clip shape in step with a layer's rounded-rectangle or path
 * geometry, and counts holds between clips so a layer is let go once nothing holds it.
 * updateParams stores a new offset, size and radius and calls updateOutline. updateOutline
 * rebuilds the outline only while dirty is set and passes it to the layer. getShape lazily builds
 * and caches a shape from the same fields until updateParams clears it. drawLayer runs the draw
 * block, then takes a count off the clips the tracker held before the draw, and release cascades
 * through those counts.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RenderClip {
    public final er2 layer;

    public boolean dirty;
    /**
     * Position packed as two float bit patterns, x in the high 32 bits and y in the low 32 bits.
     * sizeOverride uses the same layout.
     */
    public long topLeft;
    public long sizeOverride;
    public float radius;

    public Outline outline;
    public df path;
    public RectF bounds;
    public k28 shape;
    public int offsetX;
    public int offsetY;

    /**
     * Set when a non-convex path meets API 28 or lower, or when Outline.canClip reports false.
     * updateParams resets it.
     */
    public boolean cannotClip;

    public int insetX;
    public int insetY;

    public boolean active;
    public df clipPath;
    /**
     * Lowered by one each time a clip it was held by releases or finishes drawing. release acts
     * only when this is zero and active is set.
     */
    public int layerCount;
    public of0 layerFilter;
    public ve layerPaint;

    public ih1 density = f63.i;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public long lastOffset;
    public long offset;
    public long lastSize;

    public boolean clipEnabled;

    public Function1 drawBlock = di.P;

    public final gi invalidator = new gi(this, (byte) 6);
    public final n0 refTracker = new n0();

    static {
        Intrinsics.areEqual(Build.FINGERPRINT, "robolectric");
    }

    public RenderClip(er2 layer) {
        this.layer = layer;
        dirty = true;
        topLeft = 0;
        // Packed (NaN, NaN): no size override
        sizeOverride = 9205357640488583168L;

        layer.D(false);

        lastOffset = 0;
        offset = 0;
        lastSize = 9205357640488583168L;
    }

    /**
     * Picks one of three outcomes: an outline from the stored path if there is one, otherwise a
     * rounded rectangle from topLeft and size, or no outline at all when clipEnabled is false and
     * layer.K() is not above 0. dirty is cleared on every call, so a repeat call does nothing
     * until updateParams marks it dirty again.
     */
    public final void updateOutline() {
        if (dirty) {
            if (clipEnabled || layer.K() > 0.0f) {
                df path = this.path;
                if (path != null) {
                    Path androidPath = path.a;
                    RectF bounds = this.bounds;
                    if (bounds == null) {
                        bounds = new RectF();
                        this.bounds = bounds;
                    }
                    androidPath.computeBounds(bounds, false);

                    Outline outline = null;
                    // Up to API 28 only a convex path is accepted here, so a concave one empties
                    // any existing outline, marks the clip unclippable and leaves outline null for
                    // the layer.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !androidPath.isConvex()) {
                        Outline outline2 = this.outline;

                        if (outline2 != null) {
                            outline2.setEmpty();
                        }

                        this.cannotClip = true;
                    } else {
                        outline = this.outline;
                        if (outline == null) {
                            Outline obj = new Outline();
                            outline = obj;
                            this.outline = obj;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            outline.setPath(androidPath);
                        } else {
                            outline.setConvexPath(androidPath);
                        }

                        outline.offset(this.offsetX, this.offsetY);
                        this.cannotClip = !outline.canClip();
                    }

                    this.path = path;

                    if (outline != null) {
                        outline.setAlpha(this.layer.a());
                    }

                    // E.g. bounds of 10.4 by 20.6 round to 10 and 21, giving (10L << 32) | 21.
                    er2 layer = this.layer;
                    // Rounded width in the high 32 bits, rounded height in the low 32 bits
                    layer.g(outline, (long) Math.round(bounds.width()) << 32 | Math.round(bounds.height()) & 0xFFFFFFFFL);

                    if (this.cannotClip && clipEnabled) {
                        layer.D(false);
                        layer.i();
                    } else {
                        layer.D(clipEnabled);
                    }
                } else {
                    er2 layer = this.layer;
                    boolean clip = clipEnabled;
                    layer.D(clip);

                    Outline outline3 = this.outline;
                    if (outline3 == null) {
                        Outline obj2 = new Outline();
                        outline3 = obj2;
                        this.outline = obj2;
                    }

                    // Size comes from offset through ke7.H unless sizeOverride differs from the
                    // no-override sentinel.
                    long size = ke7.H(this.offset);
                    if (this.sizeOverride != 9205357640488583168L) {
                        size = this.sizeOverride;
                    }

                    int left = Math.round(Float.intBitsToFloat((int)(this.topLeft >> 32)));
                    int top = Math.round(Float.intBitsToFloat((int)(this.topLeft & 0xFFFFFFFFL)));

                    // Right and bottom add size to topLeft before rounding, e.g. topLeft (2.0,
                    // 3.0) and size (10.4, 5.0) give 2, 3, 12, 8.
                    int right = Math.round(Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat((int)(this.topLeft >> 32)));
                    int bottom = Math.round(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(this.topLeft & 0xFFFFFFFFL)));

                    float radius = this.radius;
                    outline3.setRoundRect(left, top, right, bottom, radius);

                    float alph2 = this.layer.a();
                    outline3.setAlpha(alph2);

                    // The size, not the corners, is rounded and repacked for the layer, e.g.
                    // (10.4, 5.0) becomes (10L << 32) | 5.
                    long roundedPackedSize = (long) Math.round(Float.intBitsToFloat((int)(size >> 32))) << 32
                            | Math.round(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
                    layer.g(outline3, roundedPackedSize);
                }
            } else {
                this.layer.D(false);
                this.layer.g(null, 0L);
            }
        }

        this.dirty = false;
    }

    /**
     * Acts only when active is set and no clip still holds this one. It then drops this clip's
     * hold on its owner and on each clip in the reference set, each of which may release in turn,
     * and ends with layer.i(). An inactive or still-held clip is left untouched.
     */
    public final void release() {
        if (this.active && this.layerCount == 0) {
            n0 tracker = this.refTracker;
            RenderClip owner = (RenderClip) tracker.b;
            if (owner != null) {
                owner.layerCount--;
                owner.release();
                tracker.b = null;
            }

            MutableScatterSet currentRefs = (MutableScatterSet) tracker.d;
            if (currentRefs != null) {
                Object[] slots = currentRefs.elements;
                long[] content = currentRefs.metadata;
                // Index of the last metadata word to visit. A length below 2 makes it negative and
                // skips the scan.
                int capacity = content.length - 2;
                if (capacity >= 0) {
                    int index = 0;
                    // Scan metadata in groups of 8 slots; a byte below 0x80 marks an occupied slot
                    while (true) {
                        long value = content[index];
                        // Skips a word when every one of its bytes has the top bit set and the low
                        // bit clear. Such bytes are 0x80 or above, so under the rule above the
                        // word holds no occupied slot.
                        if (((~value << 7) & value & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Visits 8 slots for each word before the last and 7 for the last.
                            // When index < capacity, ~(index - capacity) is non-negative and
                            // shifts to 0; at index == capacity, ~0 is -1 and shifts to 1.
                            int occupied = 8 - (~(index - capacity) >>> 31);
                            int slot = 0;
                            for (long bits = value; slot < occupied; bits >>= 8) {
                                if ((bits & 0xFF) < 0x80) {
                                    // Word index times 8 plus byte position, e.g. word 2, byte 3
                                    // gives slot 19.
                                    int slotIndex = (index << 3) + slot;
                                    RenderClip clip = (RenderClip) slots[slotIndex];
                                    clip.layerCount--;
                                    clip.release();
                                }
                                slot++;
                            }
                            if (occupied != 8) {
                                break;
                            }
                        }
                        if (index == capacity) {
                            break;
                        }
                        index++;
                    }
                }

                currentRefs.b();
            }

            this.layer.i();
        }
    }

    /**
     * Before the draw block runs, the owner and reference set held by the tracker are moved aside
     * as previous owner and pending set. After it runs, the previous owner and each pending clip
     * lose one count and are asked to release. The tracker's flag is true only while the block
     * runs.
     */
    public final void drawLayer(bt1 scope) {
        n0 tracker = this.refTracker;
        tracker.c = (RenderClip) tracker.b;
        MutableScatterSet refs = (MutableScatterSet) tracker.d;
        if (refs != null && refs.h()) {
            MutableScatterSet pendingRefs = (MutableScatterSet) tracker.e;
            if (pendingRefs == null) {
                // Reads the shared empty set before a new set is created
                MutableScatterSet emptySet = w36.a;
                pendingRefs = new MutableScatterSet();
                tracker.e = pendingRefs;
            }
            pendingRefs.j(refs);
            refs.b();
        }

        tracker.a = true;
        Function1 block = this.drawBlock;
        block.invoke(scope);

        tracker.a = false;
        RenderClip previousOwner = (RenderClip) tracker.c;
        if (previousOwner != null) {
            previousOwner.layerCount--;
            previousOwner.release();
        }

        MutableScatterSet flushRefs = (MutableScatterSet) tracker.e;
        if (flushRefs != null && flushRefs.h()) {
            Object[] slots = flushRefs.elements;
            long[] content = flushRefs.metadata;
            int capacity = content.length - 2;
            if (capacity >= 0) {
                int index = 0;
                // Scan metadata in groups of 8 slots; a byte below 0x80 marks an occupied slot
                while (true) {
                    long value = content[index];
                    if (((~value << 7) & value & 0x8080808080808080L) != 0x8080808080808080L) {
                        int occupied = 8 - (~(index - capacity) >>> 31);
                        int slot = 0;
                        for (long bits = value; slot < occupied; bits >>= 8) {
                            if ((bits & 0xFF) < 0x80) {
                                int slotIndex = (index << 3) + slot;
                                RenderClip clip = (RenderClip) slots[slotIndex];
                                clip.layerCount--;
                                clip.release();
                            }
                            slot++;
                        }
                        if (occupied != 8) {
                            break;
                        }
                    }
                    if (index == capacity) {
                        break;
                    }
                    index++;
                }
            }

            flushRefs.b();
        }
    }

    /**
     * Returns the cached shape when present. Otherwise it builds one from the path, or from
     * topLeft plus size as a rounded rectangle when radius is above 0 and as a plain rectangle
     * otherwise. The result is cached until updateParams sets shape to null.
     */
    public final k28 getShape() {
        k28 shape = this.shape;
        df path = this.path;

        if (shape != null) {
            return shape;
        }

        if (path != null) {
            qy4 pathShape = new qy4(path);
            this.shape = pathShape;
            return pathShape;
        }

        long size = ke7.H(this.offset);
        if (this.sizeOverride != 9205357640488583168L) {
            size = this.sizeOverride;
        }

        float left = Float.intBitsToFloat((int)(this.topLeft >> 32));
        float top = Float.intBitsToFloat((int)(this.topLeft & 0xFFFFFFFFL));
        float right = Float.intBitsToFloat((int)(size >> 32)) + Float.intBitsToFloat((int)(this.topLeft >> 32));
        float bottom = Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) + Float.intBitsToFloat((int)(this.topLeft & 0xFFFFFFFFL));

        float radius = this.radius;
        if (radius > 0.0f) {
            // Same corner radius packed for both axes
            long packedRadius = (long) Float.floatToRawIntBits(radius) << 32
                    | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL;
            sy4 roundedRectShape = new sy4(qz5.b(left, top, right, bottom, packedRadius));
            this.shape = roundedRectShape;
            return roundedRectShape;
        } else {
            ry4 rectShape = new ry4(new jo5(left, top, right, bottom));
            this.shape = rectShape;
            return rectShape;
        }
    }

    /**
     * Combines centerOffset with the packed offsetX and offsetY through et4.e to get the new
     * topLeft. It returns early only when position, size and radius are unchanged and no path is
     * set. Otherwise it drops the cached shape and path, clears cannotClip, stores the values and
     * rebuilds the outline at once, so a clip that had a path always switches to the rectangle
     * form.
     */
    public final void updateParams(float radius, long centerOffset, long sizeOverride) {
        float extraX = this.offsetX;
        float extraY = this.offsetY;
        long totalOffset = et4.e(centerOffset, (long) Float.floatToRawIntBits(extraX) << 32
                | Float.floatToRawIntBits(extraY) & 0xFFFFFFFFL);

        if (et4.b(this.topLeft, totalOffset) && ph6.a(this.sizeOverride, sizeOverride) && this.radius == radius && this.path == null) {
            return;
        }

        this.shape = null;
        this.path = null;
        this.dirty = true;
        this.cannotClip = false;
        this.topLeft = totalOffset;
        this.sizeOverride = sizeOverride;
        this.radius = radius;

        updateOutline();
    }
}
