package unnamed;

import android.graphics.RenderNode;

/**
 * Static helper that discards a RenderNode's display list.
 */
public abstract class RenderNodeUtils {
    public static void discardRenderNode(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
