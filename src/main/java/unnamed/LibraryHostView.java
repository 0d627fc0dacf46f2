package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Library screen with a terms checkbox and a pager. The presenter is wired to this view on attach
 * and unwired on detach.
 */
public final class LibraryHostView extends ConstraintLayout implements ViewAttachListener, DependencyComponent, ViewLifecycleListener {
   public final ViewLibraryHostBinding binding;
   public final ViewTypeAdapter adapter;
   public final LazyDelegate presenterLazy;

   private final LibraryHostPresenter getPresenter() {
      return (LibraryHostPresenter)this.presenterLazy.getValue();
   }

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
         CoroutineLauncher.launch(presenter, null, new LibraryPresenterTask(presenter, null, (byte)0), 3);
      } else {
         view.getPresenter().awaitingSignIn = true;
         if (host != null) {
            HostPresenter mainPresenter = host.getPresenter();
            CoroutineLauncher.launch(mainPresenter, null, new HostPresenterTask(mainPresenter, host, null, (byte)2), 3);
         }
      }

   }

   public final void showContent() {
      // 0 is View.VISIBLE, so the fade runs only while the content is hidden.
      if (this.binding.contentView.getVisibility() != 0) {
         this.binding.contentView.animate().alpha(1.0F).setListener(new FadeInListener(this, (byte)1)).setDuration(200L).start();
      }

   }

   public final void refreshPresenter() {
      this.getPresenter().refresh(0L, false);
   }

   public final void resumePresenter() {
      LibraryHostPresenter presenter = this.getPresenter();
      boolean accept;
      // The flag is cleared whatever the outcome, so a pending sign-in is acted on at most once
      // per resume.
      if (presenter.awaitingSignIn && presenter.signInHelper.isSignedIn()) {
         accept = true;
      } else {
         accept = false;
      }

      presenter.awaitingSignIn = false;
      if (accept) {
         CoroutineLauncher.launch(presenter, null, new LibraryPresenterTask(presenter, null, (byte)0), 3);
      } else {
         presenter.refresh(0L, true);
      }

   }

   public final void sendBannedEmail() {
      ShareIntentBuilder builder = new ShareIntentBuilder(this.getContext());
      Intent intent = (Intent)builder.intent;
      // This MIME type limits the chooser to email clients.
      intent.setType("message/rfc822");
      ArrayList toAddresses = (ArrayList)builder.toAddresses;
      // The address list is created lazily on the builder.
      if (toAddresses == null) {
         toAddresses = new ArrayList<>();
         builder.toAddresses = toAddresses;
      }

      toAddresses.add("support@app-vendor.example");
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
      // A fresh job is made on every attach because detach cancels the previous one. Flags are
      // reset so no state carries over.
      presenter.view = this;
      presenter.job = JobFactory.create();
      presenter.pending = null;
      presenter.loading = false;
      presenter.awaitingSignIn = false;
      presenter.listenerRegistry.listeners.add(presenter.stateListener);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      LibraryHostPresenter presenter = this.getPresenter();
      // This mirrors onAttachedToWindow: the listener is removed and the job cancelled.
      presenter.listenerRegistry.listeners.remove(presenter.stateListener);
      presenter.view = null;
      presenter.job.cancel(null);
   }

   @Override
   public DependencyContainer getKoin() {
      return DependencyComponent.super.getKoin();
   }

   public LibraryHostView(Context context) {
      super(context, null, 0);
      LambdaThunk presenterFactory = new LambdaThunk(this, (byte)9);
      // The presenter is built on the first getPresenter call, under synchronized lazy
      // initialisation.
      this.presenterLazy = Lazies.create(LazyMode.SYNCHRONIZED, presenterFactory);
      ViewLibraryHostBinding inflated = (ViewLibraryHostBinding)BindingInflater.inflate(LayoutInflater.from(this.getContext()), R.layout.view_library_host, this, true);
      this.binding = inflated;
      final String privacyPolicyLink = this.getContext().getString(R.string.library_privacy_policy_link);
      final String termsOfUseLink = this.getContext().getString(R.string.library_terms_of_use_link);
      String acceptTerms = this.getContext().getString(R.string.library_accept_terms, new Object[]{privacyPolicyLink, termsOfUseLink});
      SpannableString spannable = new SpannableString(acceptTerms);
      // A link is spanned only if its text appears in the formatted string. A translation that
      // alters the link text leaves it plain. 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
      int privateStartIndex = TextSearch.indexOf(acceptTerms, privacyPolicyLink, 0, false, 6);
      if (privateStartIndex >= 0) {
         spannable.setSpan(new UrlSpan(this, "https://www.app-vendor.example/privacy-policy.html"), privateStartIndex, privateStartIndex + privacyPolicyLink.length(), 33);
      }

      int termsStartIndex = TextSearch.indexOf(acceptTerms, termsOfUseLink, 0, false, 6);
      if (termsStartIndex >= 0) {
         spannable.setSpan(new UrlSpan(this, "https://www.app-vendor.example/terms.html"), termsStartIndex, termsStartIndex + termsOfUseLink.length(), 33);
      }

      this.binding.termsText.setText(spannable);
      // Without LinkMovementMethod, the URL spans would not respond to taps.
      this.binding.termsText.setMovementMethod(LinkMovementMethod.getInstance());
      ViewTypeAdapter viewTypeAdapter = new ViewTypeAdapter((byte)1);
      viewTypeAdapter.viewsById = new LinkedHashMap<>();
      this.adapter = viewTypeAdapter;
      this.binding.pager.setAdapter(this.adapter);
      this.binding.pager.setOffscreenPageLimit(2);
      ViewPager2 pager = this.binding.pager;
      LibraryPageCallback callback = new LibraryPageCallback(this);
      pager.registerOnPageChangeCallback(callback);
      // 8 is View.GONE.
      this.binding.statusView.setVisibility(8);
   }
}
