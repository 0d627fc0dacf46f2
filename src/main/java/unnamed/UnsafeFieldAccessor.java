/*
 * Reads and writes boolean, float and double values at an offset within an object through
 * sun.misc.Unsafe, passing (byte) 2 to MemoryAccessor. Booleans go through MemoryUtil, which uses
 * its memory path or its Unsafe path depending on MemoryUtil.supported. Floats and doubles are
 * stored as their raw int or long bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeFieldAccessor extends MemoryAccessor {
    public final byte kind;

    /**
     * kind is only stored here; the fixed (byte) 2 goes to the super constructor.
     */
    public UnsafeFieldAccessor(Unsafe unsafe, byte kind) {
        super(unsafe, (byte) 2);
        this.kind = kind;
    }

    @Override
    public boolean getBoolean(Object object, long offset) {
        switch (kind) {
            case 0:
                if (MemoryUtil.supported)
                    return MemoryUtil.getBooleanFromMemory(object, offset);
                return MemoryUtil.getBooleanFromUnsafe(object, offset);
            default:
                if (MemoryUtil.supported)
                    return MemoryUtil.getBooleanFromMemory(object, offset);
                return MemoryUtil.getBooleanFromUnsafe(object, offset);
        }
    }

    @Override
    public void putBoolean(Object object, long offset, boolean value) {
        switch (kind) {
            case 0:
                if (MemoryUtil.supported)
                    MemoryUtil.putBooleanToMemory(object, offset, value);
                else
                    MemoryUtil.putBooleanToUnsafe(object, offset, value);
                break;
            default:
                if (MemoryUtil.supported)
                    MemoryUtil.putBooleanToMemory(object, offset, value);
                else
                    MemoryUtil.putBooleanToUnsafe(object, offset, value);
                break;
        }
    }

    @Override
    public float getFloat(Object object, long offset) {
        switch (kind) {
            case 0:
                // This read reverses putFloat: the int at the offset is reinterpreted as float
                // bits, so a stored 1.5f reads back as 1.5f.
                return Float.intBitsToFloat(this.unsafe.getInt(object, offset));
            default:
                return Float.intBitsToFloat(this.unsafe.getInt(object, offset));
        }
    }

    @Override
    public void putFloat(Object object, long offset, float value) {
        switch (kind) {
            case 0:
                // Float.floatToIntBits maps every NaN to one canonical pattern, so a NaN's payload
                // bits are lost.
                this.unsafe.putInt(object, offset, Float.floatToIntBits(value));
                break;
            default:
                this.unsafe.putInt(object, offset, Float.floatToIntBits(value));
                break;
        }
    }

    @Override
    public double getDouble(Object object, long offset) {
        switch (kind) {
            case 0:
                // The same scheme with 64 bits: the long at the offset is read back as a double.
                return Double.longBitsToDouble(this.unsafe.getLong(object, offset));
            default:
                return Double.longBitsToDouble(this.unsafe.getLong(object, offset));
        }
    }

    @Override
    public void putDouble(Object object, long offset, double value) {
        switch (kind) {
            case 0:
                // Double.doubleToLongBits also collapses every NaN to one canonical pattern before
                // the long is written.
                this.unsafe.putLong(object, offset, Double.doubleToLongBits(value));
                break;
            default:
                this.unsafe.putLong(object, offset, Double.doubleToLongBits(value));
                break;
        }
    }
}
