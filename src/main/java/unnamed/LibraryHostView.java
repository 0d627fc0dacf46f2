/*
 * An Android view hosting a library screen. The constructor inflates the layout, builds a terms
 * text with two tappable link spans, and sets up a pager with its adapter and page callback. Its
 * presenter is created lazily on first use. Attaching to a window binds the presenter to this
 * view, gives it a fresh job, resets its flags and registers its state listener. Detaching
 * reverses that and cancels the job. Refresh, reload and resume requests all go to the presenter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class LibraryHostView extends ConstraintLayout implements ReloadableView, KoinComponent, ViewLifecycleListener {
   public final LibraryBinding binding;
   public final ViewTypeAdapter adapter;
   public final Lazy presenterLazy;

   public final LibraryHostPresenter getPresenter() {
      return (LibraryHostPresenter)this.presenterLazy.getValue();
   }

   public final void showContent() {
      // 0 is View.VISIBLE, so the fade starts only when the content view is hidden or gone.
      if (this.binding.contentView.getVisibility() != 0) {
         this.binding.contentView.animate().alpha(1.0F).setListener(new FadeInListener(this, (byte)1)).setDuration(200L).start();
      }

   }

   /** Fades the status overlay in (the states other than loading and content show it). */
   public final void showOverlay() {
      // Also reruns when visible but partly faded, such as alpha 0.5; the null listener clears one
      // left by an earlier animation.
      if (this.binding.overlay.getVisibility() != 0 || this.binding.overlay.getAlpha() < 1.0F) {
         this.binding.overlay.setVisibility(0);
         this.binding.overlay.animate().alpha(1.0F).setListener(null).setDuration(200L).start();
      }
   }

   public final void refreshPresenter() {
      this.getPresenter().refresh(0L, false);
   }

   public final void resumePresenter() {
      LibraryHostPresenter presenter = this.getPresenter();
      boolean accept;
      // A resume after a sign-in wait that now succeeds launches a task in the presenter's scope;
      // otherwise it refreshes. The flag is cleared in both cases, so a later resume will not
      // launch the task again.
      if (presenter.awaitingSignIn && presenter.getSignInHelper().isSignedIn()) {
         accept = true;
      } else {
         accept = false;
      }

      presenter.awaitingSignIn = false;
      if (accept) {
         BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LibraryPresenterTask(presenter, null, (byte)0));
      } else {
         presenter.refresh(0L, true);
      }

   }

   public final void sendBannedEmail() {
      // The message/rfc822 type makes the chooser offer mail apps; the subject comes from a string
      // resource.
      ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(this.getContext());
      Intent intent = builder.getIntent();
      intent.setType("message/rfc822");
      builder.addEmailTo("support@app-vendor.example");
      intent.putExtra("android.intent.extra.SUBJECT", this.getContext().getString(R.string.library_banned_email_subject));
      builder.startChooser();
   }

   @Override
   public final void onRefreshRequested() {
      this.getPresenter().refresh(0L, true);
   }

   @Override
   public final void onReloadRequested() {
      this.getPresenter().refresh(0L, true);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      LibraryHostPresenter presenter = this.getPresenter();
      // A new Job is needed on each attach because detach cancels the previous one, and a
      // cancelled job cannot run new work.
      presenter.view = this;
      presenter.job = JobKt.Job(null);
      presenter.pending = null;
      presenter.loading = false;
      presenter.awaitingSignIn = false;
      presenter.listenerRegistry.listeners.add(presenter.stateListener);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      LibraryHostPresenter presenter = this.getPresenter();
      // The listener is removed before the view is cleared and the job is cancelled.
      presenter.listenerRegistry.listeners.remove(presenter.stateListener);
      presenter.view = null;
      presenter.job.cancel(null);
   }

   @Override
   public Koin getKoin() {
      // Reads the global Koin instance, so Koin must already be started when this view resolves
      // anything.
      return GlobalContext.INSTANCE.get();
   }

   public LibraryHostView(Context context) {
      super(context, null, 0);
      LazyInitializer presenterFactory = new LazyInitializer(this, (byte)9);
      // SYNCHRONIZED makes the presenter be created once even if it is first read from several
      // threads.
      this.presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, presenterFactory);
      LibraryBinding inflated = new LibraryBinding(LayoutInflater.from(this.getContext()).inflate(R.layout.view_library_host, this, true));
      this.binding = inflated;
      final String privacyPolicyLink = this.getContext().getString(R.string.library_privacy_policy_link);
      final String termsOfUseLink = this.getContext().getString(R.string.library_terms_of_use_link);
      // The link texts are formatted into the sentence, and their positions are then found by
      // searching for them.
      String acceptTerms = this.getContext().getString(R.string.library_accept_terms, new Object[]{privacyPolicyLink, termsOfUseLink});
      SpannableString spannable = new SpannableString(acceptTerms);
      int privateStartIndex = StringsKt.indexOf(acceptTerms, privacyPolicyLink, 0, false);
      // A span is added only if the text is found, and only at its first case-sensitive match;
      // flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
      if (privateStartIndex >= 0) {
         spannable.setSpan(new UrlSpan(this, "https://www.app-vendor.example/privacy-policy.html"), privateStartIndex, privateStartIndex + privacyPolicyLink.length(), 33);
      }

      int termsStartIndex = StringsKt.indexOf(acceptTerms, termsOfUseLink, 0, false);
      if (termsStartIndex >= 0) {
         spannable.setSpan(new UrlSpan(this, "https://www.app-vendor.example/terms.html"), termsStartIndex, termsStartIndex + termsOfUseLink.length(), 33);
      }

      this.binding.termsText.setText(spannable);
      // Without LinkMovementMethod the spans would not receive clicks.
      this.binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
      ViewTypeAdapter viewTypeAdapter = new ViewTypeAdapter((byte)1);
      // A LinkedHashMap keeps the views in insertion order.
      viewTypeAdapter.viewsById = new LinkedHashMap<>();
      this.adapter = viewTypeAdapter;
      this.binding.pager.setAdapter(this.adapter);
      // Keeps two pages on each side of the current page.
      this.binding.pager.setOffscreenPageLimit(2);
      ViewPager2 pager = this.binding.pager;
      LibraryPageCallback callback = new LibraryPageCallback(this);
      pager.registerOnPageChangeCallback(callback);
      // 8 is View.GONE.
      this.binding.statusView.setVisibility(8);
   }
}
