/*
 * Function3 whose e method, given null data, builds dv0 content from the size in ph6.a, the
 * Function1 block and an lh1 made from the receiver view's density and font scale, then returns
 * fc.a.a for that view. With non-null data, it calls kx2.b() and returns null.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

public final class ViewContentFunction extends zl2 implements Function3 {
    @Override // unnamed.cl2
    public final Object e(Object data, Object size, Object block) {
        if (data == null) {
            long packedSize = ((ph6) size).a;
            Function1 drawBlock = (Function1) block;
            View receiver = (vb) this.receiver;
            Resources resources = receiver.getContext().getResources();
            float density = resources.getDisplayMetrics().density;
            float fontScale = resources.getConfiguration().fontScale;
            lh1 screenDensity = new lh1(density, fontScale);
            dv0 content = new dv0(screenDensity, packedSize, drawBlock);
            return fc.a.a(receiver, null, content);
        }
        kx2.b();
        return null;
    }

    protected ViewContentFunction() {
        super(0, null, null, null, 0);
    }
}
