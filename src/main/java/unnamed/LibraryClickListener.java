package unnamed;

import android.content.Context;
import android.view.View;

import com.calvadex.circuitsimulator.host.HostActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Taps on the library host's status overlay (UiUpdateBlock kind 1): 0 the "tap to sign in" hint, 1 the
 * blocked-account overlay (taps stay on it), 2 the blocked-account hint (support email), 3 the missing
 * bundle overlay (the showroom tab that sells it).
 */
public final class LibraryClickListener implements View.OnClickListener {
    public final LibraryHostView view;
    public final byte kind;

    public LibraryClickListener(LibraryHostView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    /** As LibraryHostView.onAcceptClicked without a local account: sign in on the host, then the library looks again. */
    public static void signIn(LibraryHostView view) {
        Context context = view.getContext();
        view.getPresenter().awaitingSignIn = true;
        if (context instanceof HostActivity) {
            HostActivity host = (HostActivity) context;
            HostPresenter mainPresenter = host.getPresenter();
            BuildersKt.launch(mainPresenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostPresenterTask(mainPresenter, host, null, (byte) 2));
        }
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                signIn(view);
                break;
            case 2:
                view.sendBannedEmail();
                break;
            case 3:
                if (view.getContext() instanceof HostActivity) {
                    ((HostActivity) view.getContext()).showAddOn(PackType.BUNDLE_PACK);
                }
                break;
            default:
                break;
        }
    }
}
