/*
 * Shows a list of library circuits and forwards user actions to a lazily created
 * CircuitLibraryPresenter. The constructor inflates the layout and wires the RemoteListAdapter's
 * item listeners, a scroll listener, an empty-state observer and a Compose list-type selector. The
 * static helpers called from listener classes each launch a presenter coroutine on Dispatchers.IO,
 * several after showing the progress view through presenter.view. Attaching sets presenter.view
 * and a new Job; detaching clears the adapter listeners and presenter.view and cancels that Job,
 * tying presenter work to the window lifetime.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

public final class CircuitLibraryView extends ConstraintLayout implements KoinComponent, FilterableView, ViewLifecycleListener, ReloadableView, LibraryListActions {
   public final EmptyStateObserver emptyStateObserver;
   public final RemoteListAdapter adapter;
   public final ViewCircuitLibraryListBinding binding;
   /**
    * SYNCHRONIZED mode means concurrent first calls to getPresenter still create only one
    * presenter.
    */
   public final Lazy presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, (byte)10));

   public CircuitLibraryView(Context context) {
      super(context, null, 0);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      // attachToRoot is true, so the layout becomes this view's children and the binding wraps the
      // returned root.
      this.binding = new ViewCircuitLibraryListBinding(inflater.inflate(R.layout.view_circuit_library_list, this, true));
      this.adapter = new RemoteListAdapter(this.getContext());
      // These listeners are cleared in onDetachedFromWindow and set again in onAttachedToWindow.
      this.adapter.primaryListener = new ItemListener(this, (byte)0);
      this.adapter.secondaryListener = new ItemListener(this, (byte)1);
      this.adapter.selectionCallback = new SelectionCallback(this, (byte)11);
      ScrollListener scrollListener = new ScrollListener(this, (byte)0);
      this.binding.recyclerView.setAdapter(this.adapter);
      // Fixed size lets RecyclerView skip relayout of itself when adapter contents change.
      this.binding.recyclerView.setHasFixedSize(true);
      this.binding.recyclerView.addOnScrollListener(scrollListener);
      LinearLayout emptyStateView = this.binding.emptyStateView;
      this.emptyStateObserver = new EmptyStateObserver(emptyStateView);
      this.emptyStateObserver.register(this.adapter);
      this.binding.emptyStateView.setOnClickListener(new ClickHandler(this, (byte)1));
      this.binding.composeView.addOnLayoutChangeListener(new LayoutChangeListener(this, (byte)1));
      ComposeView composeView = this.binding.composeView;
      LibraryListContent composeLambda = new LibraryListContent(this);
      composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1857910161, true, composeLambda));
   }

   /**
    * Remembers a MutableState of the selected ListType and a selection callback, then renders
    * ListTypeSelector with both.
    */
   public static final void ComposeContent(CircuitLibraryView view, Composer composer, int changed) {
      // The body runs only when composer.shouldExecute returns true; otherwise skipToGroupEnd() is
      // called and nothing is rebuilt.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Object state = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Empty means first composition at this slot; afterwards the stored state is reused, so
         // the presenter's selection is read only once and later choices survive recomposition.
         if (state == empty) {
            state = SnapshotStateKt.mutableStateOf(view.getPresenter().getSelected(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(state);
         }
         MutableState selectedState = (MutableState)state;
         ListType selected = (ListType)selectedState.getValue();
         boolean viewChanged = composer.changed(view);
         // Remembered slots are read in a fixed order, state first and callback second; reordering
         // these calls would swap what each slot returns.
         Object callback = composer.rememberedValue();
         // The callback is rebuilt when a different view instance arrives, so it never keeps a
         // stale view.
         if (viewChanged || callback == empty) {
            callback = new DialogResultCallback(view, selectedState, (byte)13);
            composer.updateRememberedValue(callback);
         }
         ListTypeSelector.render(selected, (Function1)callback, null, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
   }

   /**
    * The UI state changes at once; the presenter is only asked to switch, with progress shown,
    * when type differs from its current selection, so picking the same type again does nothing
    * more.
    */
   public static final void setSelectedCircuit(CircuitLibraryView view, MutableState state, ListType type) {
      state.setValue(type);
      CircuitLibraryPresenter presenter = view.getPresenter();
      if (presenter.getSelected() != type) {
         CircuitLibraryView presenterView = presenter.view;
         // presenter.view is null while detached, so progress is skipped then but the coroutine
         // still launches.
         if (presenterView != null) {
            presenterView.showProgress();
         }
         BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SetCircuitCoroutine(presenter, type, null));
      }
   }

   // Walks up the view hierarchy to the nearest LibraryContainer and notifies it.
   public static void notifyContainer(ViewParent parent) {
      // Reaching the root without finding a LibraryContainer ends the walk silently.
      if (parent == null) {
         return;
      }
      if (parent instanceof LibraryContainer) {
         ((LibraryContainer)parent).handleChildEvent();
         return;
      }
      notifyContainer(parent.getParent());
   }

   public static final void onItemClicked(CircuitLibraryView view, Circuit circuit) {
      CircuitLibraryPresenter presenter = view.getPresenter();
      BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CircuitTaskCoroutine(presenter, circuit));
   }

   /**
    * The first call here constructs the presenter through presenterLazy.
    */
   private final CircuitLibraryPresenter getPresenter() {
      return (CircuitLibraryPresenter)this.presenterLazy.getValue();
   }

   /** The "replace it?" Yes of a library circuit (DialogResultCallback kind 12). */
   public static final void onCircuitDialogResult(CircuitLibraryView view, Circuit circuit, MaterialDialog dialog) {
      CircuitLibraryPresenter presenter = view.getPresenter();
      BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReplaceCircuitCoroutine(presenter, circuit));
   }

   public static final void onItemSelected(CircuitLibraryView view, Circuit circuit) {
      CircuitLibraryPresenter presenter = view.getPresenter();
      BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectCoroutine(presenter, circuit, null, (byte)2));
   }

   public static final void reloadLibrary(CircuitLibraryView view) {
      CircuitLibraryPresenter presenter = view.getPresenter();
      CircuitLibraryView presenterView = presenter.view;
      if (presenterView != null) {
         presenterView.showProgress();
      }
      BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadCoroutine(presenter, null, (byte)0));
   }

   public final void showProgress() {
      // 0 is View.VISIBLE.
      this.binding.progressView.setVisibility(0);
   }

   public final void submitList(List circuits) {
      this.adapter.submitList(circuits);
   }

   @Override
   public final void onRefresh() {
      this.getPresenter().refresh();
   }

   @Override
   public final void onCircuitSelected(Circuit circuit) {
      CircuitLibraryPresenter presenter = this.getPresenter();
      presenter.selectCircuit(circuit);
   }

   @Override
   public final void onDismiss() {
   }

   @Override
   public final void onReloadRequested() {
      CircuitLibraryPresenter presenter = this.getPresenter();
      // Reloads only while the filter equals SharedDefault.INSTANCE; with any other filter the
      // request is ignored.
      if (!Intrinsics.areEqual(presenter.filter, SharedDefault.INSTANCE)) {
         return;
      }
      CircuitLibraryView presenterView = presenter.view;
      if (presenterView != null) {
         presenterView.showProgress();
      }
      // Same steps as reloadLibrary, but with ReloadCoroutine kind 2 instead of 0.
      BuildersKt.launch(presenter, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadCoroutine(presenter, null, (byte)2));
   }

   @Override
   public Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }

   @Override
   public final void onFilterChanged(SharedBase filter) {
      CircuitLibraryPresenter presenter = this.getPresenter();
      // The filter is stored before refresh so the refresh uses it; both translations then return
      // to 0 so content and footer are back in place.
      presenter.filter = filter;
      presenter.refresh();
      this.binding.contentView.setTranslationY(0.0F);
      this.binding.footerView.setTranslationY(0.0F);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      CircuitLibraryPresenter presenter = this.getPresenter();
      presenter.view = this;
      // A cancelled Job cannot be reused, so each attach gets a fresh one after the previous
      // detach cancelled it.
      presenter.job = JobKt.Job(null);
      this.adapter.primaryListener = new ItemListener(this, (byte)0);
      this.adapter.secondaryListener = new ItemListener(this, (byte)1);
   }

   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      RemoteListAdapter listAdapter = this.adapter;
      // Clearing the listeners means rows clicked after detach reach no handler.
      listAdapter.primaryListener = null;
      listAdapter.secondaryListener = null;
      CircuitLibraryPresenter presenter = this.getPresenter();
      presenter.view = null;
      Job job = presenter.job;
      job.cancel(null);
   }

   public final void animateArrowRotation() {
      this.binding.arrowView.setRotation(0.0F);
      // Rotation resets to 0 first so every call turns the arrow from 0 to 180 degrees, starting
      // after 200 ms and lasting 500 ms, then runs ReadCallback.
      this.binding.arrowView.animate().setStartDelay(200L).rotationBy(180.0F).setDuration(500L).withEndAction(new ReadCallback(this, (byte)15)).start();
   }

   public final void fadeOutOverlay() {
      // Fades the overlay to fully transparent over 300 ms; setListener replaces any earlier
      // listener on this animator.
      this.binding.overlayView.animate().alpha(0.0F).setListener(new FadeOutListener(this, (byte)0)).setDuration(300L).start();
   }

   public final void hideProgress() {
      // 8 is View.GONE, so the progress view also frees its layout space.
      this.binding.progressView.setVisibility(8);
   }
}
