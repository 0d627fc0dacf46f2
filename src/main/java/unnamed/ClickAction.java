/*
 * Sends a workspace tap to one of three WorkspaceFragment actions, chosen by kind. onClick only
 * calls invoke, so one object can serve both as a view's click listener and as an Action.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

/** The workspace's taps: kind 9 the add button (new simulation), 0 the banner's install, 1 the banner's close. */
public final class ClickAction implements View.OnClickListener, Action {
    public final WorkspaceFragment fragment;
    public final byte kind;

    public ClickAction(WorkspaceFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 9:
                WorkspaceFragment.newSimulation(fragment);
                break;
            case 0:
                WorkspaceFragment.installProtoSchem(fragment);
                break;
            // Every kind other than 9 or 0 lands here, so kind 1 and any unlisted kind close the
            // banner.
            default:
                WorkspaceFragment.dismissProtoSchemBanner(fragment);
        }
        return Unit.INSTANCE;
    }
}
