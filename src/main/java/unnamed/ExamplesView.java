/*
 * Android view that shows the list of example circuits, with a search box, and turns item taps
 * into presenter work. The constructor inflates the layout, puts copy and show callbacks on the
 * adapter and adds a sticky-header decoration. Attaching to a window makes this view the
 * presenter's listener, gives the presenter a fresh Job and starts loading; detaching clears the
 * listener and cancels that Job. Lists arrive through submitExamples, which filters them and fades
 * the empty-state view. A show tap on an example whose status is not OK opens a dialog offering
 * the add-on bundle that unlocks it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.calvadex.circuitsimulator.R;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ExamplesView
	extends ConstraintLayout implements ViewLifecycleListener, KoinComponent, ViewCallbacks {

	/**
	 * Both dependencies are resolved lazily under a lock, so the presenter and analytics are
	 * created on first use rather than when the view is built.
	 */
	public final Lazy presenter;
	public final Lazy analytics;

	public final ExamplesBinding binding;

	public final ExamplesAdapter adapter;

	public ExamplesView(Context context) {
		super(context, null, 0);
		presenter = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 2));
		analytics = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 1));

		final LayoutInflater inflater = LayoutInflater.from(getContext());
		// Inflating with attachToRoot true adds the layout's children directly to this
		// ConstraintLayout.
		final ExamplesBinding binding = new ExamplesBinding(inflater.inflate(R.layout.view_circuit_examples, this, true));
		binding.getClass();
		this.binding = binding;

		// The two ExampleItemCallback instances differ only by their tag byte; one becomes the
		// copy listener and the other the show listener.
		adapter = new ExamplesAdapter(Objects.requireNonNull(getContext()));
		adapter.onCopyClickListener = new ExampleItemCallback(this, (byte) 0);
		adapter.onShowClickListener = new ExampleItemCallback(this, (byte) 1);

		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setHasFixedSize(true);

		// The decoration gets the example_sticky_item_height dimension converted to whole pixels.
		StickyHeaderDecoration decoration = new StickyHeaderDecoration(
			getResources().getDimensionPixelSize(R.dimen.example_sticky_item_height),
			new DiffInput(this, (byte) 14)
		);
		binding.recyclerView.addItemDecoration(decoration);
	}

	private final Analytics getAnalytics() {
		return (Analytics) analytics.getValue();
	}

	private final ExamplesLoader getPresenter() {
		return (ExamplesLoader) presenter.getValue();
	}

	public static final ExamplesLoader getPresenterOf(ExamplesView view) {
		return view.getPresenter();
	}

	/**
	 * Logs the copy tap, then launches the copy coroutine on the IO dispatcher with the presenter
	 * as its scope; the method returns without waiting for it.
	 */
	public static final void onCopyClicked(ExamplesView view, ExampleItem item) {
		item.getClass();
		((AnalyticsTracker) view.getAnalytics()).logEvent("click_example_item_copy_button");

		ExamplesLoader presenter = view.getPresenter();
		presenter.getClass();
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CopyExampleCoroutine(presenter, item, null, (byte) 1));
	}

	/**
	 * An OK example is opened in a coroutine. Any other status is mapped to a purchase pack, and a
	 * dialog offering that add-on appears only when the mapping is non-null, the presenter has a
	 * listener view and the pack has a bundle name. Otherwise the tap only logs the analytics
	 * event.
	 */
	public static final void onShowClicked(ExamplesView view, ExampleItem item) {
		item.getClass();
		((AnalyticsTracker) view.getAnalytics()).logEvent("click_example_item_show");

		ExamplesLoader presenter = view.getPresenter();
		presenter.getClass();

		ExampleStatus status = item.status;
		if (status == ExampleStatus.OK) {
			BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExampleOpenCoroutine(presenter, item));
		} else {
			PackType state = FlagUtils.toPurchaseState(status);
			if (state != null) {
				View listener = presenter.listener;
				if (listener != null) {
					// string resource of the add-on bundle that unlocks the example
					int bundleName = -1;
					// Pack ordinals with no case here, such as 0, 1 or 3, keep -1, so no dialog is
					// shown.
					switch (state.ordinal()) {
						case 2 -> bundleName = R.string.iap_bundle_javascript;
						case 4 -> bundleName = R.string.iap_bundle_digital;
						case 5 -> bundleName = R.string.iap_bundle_misc;
						case 6 -> bundleName = R.string.iap_bundle_analog;
						case 7 -> bundleName = R.string.iap_bundle_scope;
						case 8 -> bundleName = R.string.iap_bundle_sensors;
						case 9 -> bundleName = R.string.iap_bundle_ttl;
						case 10 -> bundleName = R.string.iap_bundle_cmos;
						default -> bundleName = -1;
					}

					if (bundleName != -1) {
						// The dialog uses the listener view's context, so it belongs to whichever
						// view is currently attached to the presenter.
						MaterialDialog builder = new MaterialDialog(Objects.requireNonNull(listener.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
						MaterialDialog dialog = builder;
						dialog.title(
							null,
							dialog.getContext().getString(R.string.dialog_missing_addon)
						);

						int color = dialog.getContext().getColor(R.color.colorAccent);

						String string = dialog.getContext().getString(
							R.string.examples_unlock_message,
							dialog.getContext().getString(bundleName)
						);
						string.getClass();

						SpannableString spannable = new SpannableString(string);
						// The unlock message must contain a ⋄ marker: everything from the marker
						// to the end of the string is tinted with the accent colour (flag 33,
						// exclusive-exclusive).
						spannable.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(string, "⋄", 0, false),
							string.length(),
							33
						);

						Drawable drawable = dialog.getContext().getDrawable(FlagUtils.getIconRes(state));
						drawable.getClass();
						// An ImageSpan needs explicit bounds; the intrinsic width and height draw
						// the pack icon at its natural size.
						drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

						// This span covers only the marker character, so the pack icon is drawn in
						// its place (flag 17, inclusive-exclusive; alignment 0 is bottom).
						spannable.setSpan(new ImageSpan(drawable, 0), StringsKt.indexOf(string, "⋄", 0, false),
							StringsKt.indexOf(string, "⋄", 0, false) + 1,
							17
						);

						dialog.message(
							null,
							spannable,
							null
						);
						dialog.negativeButton(
							R.string.dialog_cancel,
							null,
							null
						);
						// The buy button's callback receives the dialog, the listener view and the
						// pack state.
						dialog.positiveButton(
							R.string.dialog_buy,
							null,
							new AppDialogCallback(dialog, listener, state, (byte) 12)
						);
						dialog.show();

						// Button text colours are set after show(): the positive button gets the
						// approve colour and the negative one the error colour.
						DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(dialog.getContext().getColor(R.color.colorApprove));
						DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(dialog.getContext().getColor(R.color.colorError));
					}
				}
			}
		}
	}

	@Override
	public final void loadExamples() {
		ExamplesLoader presenter = getPresenter();
		presenter.getClass();
		BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadExamplesCoroutine(presenter, null, (byte) 2));
	}

	@Override
	public Koin getKoin() {
		return GlobalContext.INSTANCE.get();
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		item.getClass();
		return false;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		ExamplesLoader presenter = getPresenter();
		presenter.listener = this;
		presenter.job = JobKt.Job(null);

		presenter = getPresenter();
		presenter.getClass();
		BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExamplesLoadCoroutine(presenter));
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		ExamplesLoader presenter = getPresenter();
		presenter.listener = null;

		Job job = presenter.job;
		// Relies on onAttachedToWindow having run first, since that is where this Job is created.
		job.cancel(null);
	}

	@Override
	public final void onCreateMenu(Menu menu, MenuInflater inflater) {
		menu.getClass();
		inflater.getClass();

		inflater.inflate(R.menu.examples_menu, menu);
		MenuItem item = menu.findItem(R.id.examples_menu_search);
		if (item != null ? item.getActionView() instanceof SearchView : false) {
			View actionView = item.getActionView();
			actionView.getClass();

			SearchView view = (SearchView) actionView;
			view.setIconifiedByDefault(false);
			view.setQueryHint(getContext().getString(R.string.examples_search));

			View view2 = view.findViewById(R.id.search_close_btn);
			ImageView imageView = (ImageView) view2;
			if (imageView != null) {
				imageView.setColorFilter(
					getResources().getColor(R.color.colorPrimaryText),
					PorterDuff.Mode.SRC_IN
				);
				// Taps on the close icon go to ClearSearchListener, which is given both the
				// SearchView and the menu item.
				imageView.setOnClickListener(new ClearSearchListener(view, item, (byte) 3));
			}

			view2 = view.findViewById(R.id.search_plate);
			if (view2 != null) {
				view2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
			}

			view2 = view.findViewById(R.id.search_mag_icon);
			imageView = (ImageView) view2;
			if (imageView != null) {
				imageView.setColorFilter(
					getResources().getColor(R.color.colorPrimaryText),
					PorterDuff.Mode.SRC_IN
				);
			}

			view2 = view.findViewById(R.id.search_src_text);
			TextView textView = (SearchView.SearchAutoComplete) view2;
			if (textView != null) {
				textView.setHintTextColor(getResources().getColor(R.color.colorSecondaryText));
				textView.setTextColor(getResources().getColor(R.color.colorPrimaryText));
			}

			// Query text events go to SearchQueryListener, which holds the SearchView and this
			// view.
			view.setOnQueryTextListener(new SearchQueryListener(view, this, (byte) 15));
		}
	}

	/**
	 * Stores the full list on the adapter but submits only the items that are not
	 * ExcludedExampleItem. For example, three items with one excluded give two rows. An empty
	 * filtered list fades the empty view in over 300 ms; otherwise it fades out over 100 ms.
	 */
	public final void submitExamples(List examples) {
		examples.getClass();

		ExamplesAdapter listAdapter = adapter;
		// The adapter keeps the unfiltered list, excluded items included, next to the filtered
		// list it is given below.
		listAdapter.items = examples;

		ArrayList filtered = new ArrayList();
		Iterator iterator = examples.iterator();
		while (iterator.hasNext()) {
			Object item = iterator.next();
			if (!((ExampleItem) item instanceof ExcludedExampleItem)) {
				filtered.add(item);
			}
		}

		List list = new ArrayList(filtered);
		listAdapter.submitList(list);

		if (list.isEmpty()) {
			binding.emptyView.animate()
				.alpha(1.0f)
				.setListener(new EmptyStateAnimator(this, (byte) 0))
				.setDuration(300L)
				.start();
			return;
		}
		binding.emptyView.animate()
			.alpha(0.0f)
			.setListener(new EmptyStateAnimator(this, (byte) 1))
			.setDuration(100L)
			.start();
	}
}
