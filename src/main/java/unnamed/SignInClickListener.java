package unnamed;

import android.view.View;

/** The library host's "sign in to use the library" overlay (UiUpdateBlock kind 1; kind 1 = sign in for the shown state). */
public final class SignInClickListener implements View.OnClickListener {
    public final LibraryHostView view;
    public final LibraryState state;
    public final byte kind;

    public SignInClickListener(LibraryHostView view, LibraryState state, byte kind) {
        this.view = view;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        LibraryClickListener.signIn(view);
    }
}
