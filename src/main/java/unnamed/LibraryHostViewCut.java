package unnamed;

import android.content.Context;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Kept out of the build: LibraryHostView.onAcceptClicked, which nothing calls (LoginProvider, LocalProvider have no class here). */
final class LibraryHostViewCut {
   /**
    * Accepting requires the checkbox. A local provider starts the library task at once. Any other
    * provider first sets awaitingSignIn, then asks the host to sign in. If the context is not a
    * HostActivity, the flag is still set but no message or sign-in is launched.
    */
   public static final void onAcceptClicked(LibraryHostView view, LoginProvider curProvider) {
      Context context = view.getContext();
      HostActivity activity;
      if (context instanceof HostActivity) {
         activity = (HostActivity)context;
      } else {
         activity = null;
      }

      HostActivity host = activity;
      if (!view.binding.acceptCheckBox.isChecked()) {
         if (host != null) {
            host.showMessage(R.string.library_accept_terms_required);
         }
      } else if (curProvider instanceof LocalProvider) {
         LibraryHostPresenter presenter = view.getPresenter();
         BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LibraryPresenterTask(presenter, null, (byte)0));
      } else {
         view.getPresenter().awaitingSignIn = true;
         if (host != null) {
            HostPresenter mainPresenter = host.getPresenter();
            BuildersKt.launch(mainPresenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostPresenterTask(mainPresenter, host, null, (byte)2));
         }
      }

   }

}
