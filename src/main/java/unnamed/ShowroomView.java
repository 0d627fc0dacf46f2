/*
 * Shows the in-app purchase showroom. The constructor inflates the layout, builds a
 * ProductListAdapter whose selection and buy listeners call back into this view, and hands that
 * adapter to the product list. The presenter and analytics are resolved lazily, once each, through
 * ShowroomDependencyLoader and the global Koin container. Attaching to a window binds the
 * presenter to this view, gives it a new Job, registers its listeners and refreshes. Detaching
 * removes those listeners, clears the view and cancels that Job, so every detach needs an earlier
 * attach. The static handlers log an analytics event, then launch a purchase, open a dialog or
 * start IapDetailsActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.iap.details.IapDetailsActivity;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/**
 * View representing showroom for IAP items.
 */
public final class ShowroomView extends ConstraintLayout implements KoinComponent {
	
	/**
	 * Final and assigned a new object in the constructor, so the null branches that test it are
	 * never taken.
	 */
	public final ShowroomBinding binding;
	public final ProductListAdapter adapter;

	public ShowroomView(Context context) {
		super(context, null, 0);
		
		// Both lazies must be assigned before getPresenter runs a few lines below. Under
		// SYNCHRONIZED, each value is computed under a lock and then reused.
		this.presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShowroomDependencyLoader(this, (byte)0));
		this.analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ShowroomDependencyLoader(this, (byte)1));
		LayoutInflater inflater = LayoutInflater.from(getContext());
		// Because attachToRoot is true, inflate returns this view, so the binding is built over
		// this layout.
		this.binding = new ShowroomBinding(inflater.inflate(R.layout.view_iap_showroom, this, true));

		// Forces the presenter to load during construction, so that its config can supply the
		// bestseller label.
		this.adapter = new ProductListAdapter(Objects.requireNonNull(getContext()),
				getPresenter().config.getString("bestseller_label"));

		// The two listeners are ShowroomItemAction instances that differ only in their byte
		// argument.
		this.adapter.selectionListener = new ShowroomItemAction(this, (byte)0);

		this.adapter.buyListener = new ShowroomItemAction(this, (byte)1);

		ShowroomBinding b = this.binding;

		if (b != null) {
			b.productList.setAdapter(this.adapter);
		} else {
			KotlinIntrinsics.throwUninitialized("binding");
			throw null;
		}
	}
	
	public final Lazy presenterLazy;
	public final Lazy analyticsLazy;
	private final Analytics getAnalytics() {

		return (Analytics)(this.analyticsLazy.getValue());
	}

	private final ShowroomPresenter getPresenter() {

		return (ShowroomPresenter)(this.presenterLazy.getValue());
	}

	public final void onRefreshRequested() {

		this.getPresenter().refresh();
	}

	public final void onRetryRequested() {

		this.getPresenter().refresh();
	}

	/**
	 * Called when buy button is pressed.
	 */
	public static final void onBuyClicked(ShowroomView showroomView, PackItem item) {

		// Calling getClass on an argument acts as a null check: a null item throws
		// NullPointerException before anything is logged.
		item.getClass();
		((AnalyticsTracker)showroomView.getAnalytics()).logEvent("click_showroom_buy_button");
		ShowroomPresenter presenter = showroomView.getPresenter();
		Context context = showroomView.getContext();
		context.getClass();
		// The view's context must be an Activity here, or this cast throws ClassCastException.
		// getViewActivity returns null in that case instead.
		Activity act = (Activity)context;
		presenter.getClass();
		TaggedDelegate logger = ErrorReportHolder.logger;
		Object[] args = new Object[0x0];
		logger.getClass();
		TaggedDelegate.logError(args);
		// Runs in the presenter's coroutine scope. The task carries the activity and the item.
		BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresenterTask(presenter, act, item, null, (byte)10));
	}

	/**
	 * Called when more info button is pressed.
	 */
	public static final void onMoreClicked(ShowroomView showroomView, PackItem item) {

		item.getClass();
		
		((AnalyticsTracker)showroomView.getAnalytics()).logEvent("click_showroom_more_button");
		
		// Category ordinal 1 shows the community dialog and ordinal 3 shows the extras dialog.
		// Every other category opens the details screen.
		switch (item.getCategory().ordinal()) {
			
			case 1: {

				ProductListBaseAdapter adapter = showroomView.adapter;
				
				PackItem bundleItem = null;
				final Iterable<?> items;
				// Looks for the first entry whose product is a BUNDLE_PACK. If the list is null or
				// holds no bundle, bundleItem stays null.
				if (adapter != null && (items = adapter.differ.getCurrentList()) != null) {
				
					Iterator<?> iterator = items.iterator();
					Object element;
					do {

						if (!iterator.hasNext()) {

							element = null;
							break;
						}
						element = iterator.next();

					} while (((ShowroomItem)element).product.getCategory() != PackType.BUNDLE_PACK);

					ShowroomItem bundle = (ShowroomItem)element;
					if (bundle != null) {

						bundleItem = ((ShowroomItem)element).product;

					} else {

						bundleItem = null;
					}
				}

				MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(showroomView.getContext()), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
				dialog.title(Integer.valueOf(R.string.iap_community_title), null);
				dialog.message(Integer.valueOf(R.string.iap_community_pay_message), null, null);


				// When a bundle exists, the dialog offers to open it and adds Cancel; otherwise it
				// shows only OK.
				if (bundleItem != null) {

					dialog.positiveButton(Integer.valueOf(R.string.iap_community_show_bundle), null,
							new AppDialogCallback(showroomView, dialog, bundleItem, (byte)15)
					);
					
					dialog.negativeButton(Integer.valueOf(R.string.dialog_cancel), null, null);

				} else {

					dialog.positiveButton(Integer.valueOf(android.R.string.ok), null, null);
				}

				// Gives whichever positive button was set above the colorApprove colour.
				DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(dialog.getContext().getColor(R.color.colorApprove));
				dialog.show();
				break;
			}
			
			case 3: {
				
				MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(showroomView.getContext()), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
				dialog.title(Integer.valueOf(R.string.iap_extras_title), null);
				dialog.message(Integer.valueOf(R.string.iap_extras_pay_message), null, null);
				dialog.positiveButton(Integer.valueOf(android.R.string.ok), null, null);
			
				DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(dialog.getContext().getColor(R.color.colorApprove));
				dialog.show();
				break;
			}

			default: {
				
				Context context = showroomView.getContext();
				
				Context ctx = showroomView.getContext();
				ctx.getClass();
	
				// Passes the item to IapDetailsActivity under the iap_item_key extra.
				Intent i = new Intent(ctx, IapDetailsActivity.class).putExtra("iap_item_key", item);
				i.getClass();
	
				context.startActivity(i);
				break;
			}
		}
	}

	/**
	 * Positive-button action of the community dialog: logs the click, then starts the details
	 * screen for the given item from the dialog's context.
	 */
	public static final void onCommunityBundleClicked(ShowroomView showroomView, MaterialDialog dialog, PackItem item, MaterialDialog bd) {

		((AnalyticsTracker)showroomView.getAnalytics()).logEvent("click_showroom_community_show_bundle");

		Context context = dialog.getContext();
		
		Context ctx = dialog.getContext();
		ctx.getClass();

		Intent i = new Intent(ctx, IapDetailsActivity.class).putExtra("iap_item_key", item);
		i.getClass();

		context.startActivity(i);
	}

	/**
	 * Resetting the arrow to 0 degrees first means every call ends at 180, instead of adding
	 * another half turn. The turn begins after 200 ms and lasts 500 ms.
	 */
	public static final void animateArrow(ShowroomView showroomView) {

		ShowroomBinding binding = showroomView.binding;
		
		if (binding != null) {

			binding.arrowIcon.setRotation(0.0F);
			
		} else {

			KotlinIntrinsics.throwUninitialized("binding");
			throw null;
		}
		
		ShowroomBinding bindingAgain = showroomView.binding;
		
		if (bindingAgain != null) {

			bindingAgain.arrowIcon.animate().setStartDelay(200L).rotationBy(180.0F).setDuration(500L).withEndAction(new ReadCallback(showroomView, (byte)23)).start();

		} else {

			KotlinIntrinsics.throwUninitialized("binding");
			throw null;
		}
	}

	@Override
	public Koin getKoin() {

		// Dependencies come from the process-wide Koin instance. Koin must therefore be started
		// before this view is constructed, because the constructor reads the presenter.
		return GlobalContext.INSTANCE.get();
	}

	/**
	 * Returns null rather than throwing when the context is not an Activity.
	 */
	public Activity getViewActivity() {

		if (this.getContext() instanceof Activity) {
			Context context = this.getContext();
			context.getClass();
			return (Activity)context;
		}
		return null;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		ShowroomPresenter presenter = this.getPresenter();
		presenter.getClass();

		// The view and a fresh Job are set before the listeners are added, so any callback finds
		// both. A new Job is needed because detaching cancels the previous one.
		presenter.view = this;
		presenter.job = JobKt.Job(null);

		presenter.productSource.listeners.add(presenter.productListener); // Add listener
		presenter.billing.listeners.add(presenter);

		TaggedDelegate logger = ErrorReportHolder.logger;
		Object[] args = new Object[0x0];
		logger.getClass();
		TaggedDelegate.logError(args);

		// Refreshing after registration lets the results reach the listeners that were just added.
		this.getPresenter().refresh(); 
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ShowroomPresenter presenter = this.getPresenter();
		
		// Undoes the attach steps in reverse order, removing the listeners before the view
		// reference is cleared.
		presenter.billing.listeners.remove(presenter);

		presenter.productSource.listeners.remove(presenter.productListener);

		// Release view reference
		presenter.view = null;

		Job job = presenter.job;
		// The job is set only in onAttachedToWindow, so detaching a view that was never attached
		// reaches the throwing branch.
		if (job != null) {

			job.cancel(null);

		} else {

			KotlinIntrinsics.throwUninitialized("job");
			throw null;
		}

		TaggedDelegate logger = ErrorReportHolder.logger;
		Object[] args = new Object[0x0];
		logger.getClass();
		TaggedDelegate.logError(args);
	}

	public final void showBuyError(BuyError buyError) {

		Analytics analytics = this.getAnalytics();
		// Logs a separate event for each BuyError constant, named after that constant.
		String eventName = "showroom_buy_error_" + buyError.name();
		((AnalyticsTracker)analytics).logEvent(eventName);
		
		String message = null;
		
		// Ordinals 1 and 3 share the service-unavailable message. Any ordinal above 3 throws
		// NoWhenBranchMatchedException.
		switch (buyError.ordinal()) {
			
			case 0x03:
			
				message = this.getContext().getString(R.string.iap_error_service_unavailable);
				break;
			
			case 0x02:
				
				message = this.getContext().getString(R.string.iap_error_not_available);
				break;
			
			case 0x00:
			
				message = this.getContext().getString(R.string.iap_error_owned);
				break;
			
			case 0x01:
			
				message = this.getContext().getString(R.string.iap_error_service_unavailable);
				break;
			
			default:
			
				throw new NoWhenBranchMatchedException();
		}

		message.getClass();

		MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(this.getContext()), MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
		// Title, message and button text are passed as resolved strings with null resource ids.
		dialog.title(null, dialog.getContext().getString(R.string.iap_error_title));
		dialog.message(null, message, null);
		dialog.positiveButton(null, dialog.getContext().getString(android.R.string.ok), null);

		dialog.show();
	}
}
