/*
 * Callback that, given an ArrayCopier, appends up to three array ranges to it in order and returns
 * Unit.INSTANCE. The first source is always appended from index 0 for firstLength items. The
 * second and third ranges use their own offset and length, and each is appended only when its
 * source is non-null.
 */
package unnamed;

import kotlin.Unit;

public final class ArrayCopyAction implements Callback {

    public final ArrayRef firstSource;

    public final ArrayRef secondSource;

    public final int thirdLength;

    public final int secondLength;

    public final ArrayRef thirdSource;

    public final int secondOffset;

    public final int firstLength;

    public final int thirdOffset;

    public ArrayCopyAction(ArrayRef firstSource, int firstLength, ArrayRef secondSource, int secondOffset, int secondLength, ArrayRef thirdSource, int thirdOffset, int thirdLength) {
        this.firstSource = firstSource;
        this.firstLength = firstLength;
        this.secondSource = secondSource;
        this.secondOffset = secondOffset;
        this.secondLength = secondLength;
        this.thirdSource = thirdSource;
        this.thirdOffset = thirdOffset;
        this.thirdLength = thirdLength;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayCopier dst = (ArrayCopier) obj;
        ArrayCopier.appendRange(dst, this.firstSource, 0, this.firstLength);
        if (this.secondSource != null) {
            ArrayCopier.appendRange(dst, this.secondSource, this.secondOffset, this.secondLength);
        }
        if (this.thirdSource != null) {
            ArrayCopier.appendRange(dst, this.thirdSource, this.thirdOffset, this.thirdLength);
        }
        return Unit.INSTANCE;
    }
}
