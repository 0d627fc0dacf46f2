package unnamed;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The ends of the scope's slide animations: 3 before showing (back to DEFAULT), 4 after showing,
 * 5 before hiding, 0 after hiding (HIDDEN). The show button swaps its icon.
 */
public final class ScopeAnimationStep implements Runnable {
    public final ScopeWidget widget;
    public final byte step;

    public ScopeAnimationStep(ScopeWidget widget, byte step) {
        this.widget = widget;
        this.step = step;
    }

    @Override
    public void run() {
        switch (step) {
            case 3:
                widget.setLayoutMode(ScopeLayout.DEFAULT);
                widget.showButton.setDrawable(new TextureRegionDrawable(widget.themeContext.getRegion("scopeHide")));
                break;
            case 4:
                widget.onShown.invoke();
                break;
            case 5:
                widget.showButton.setDrawable(new TextureRegionDrawable(widget.themeContext.getRegion("scopeShow")));
                break;
            default:
                widget.setLayoutMode(ScopeLayout.HIDDEN);
                widget.onHidden.invoke();
                break;
        }
    }
}
