/*
 * Dialog that forwards its content, title, menu, key and lifecycle calls to a DialogDelegateImpl,
 * which getDelegate creates on first use. The constructor resolves the theme id, gives the result
 * to both the superclass and the delegate, and then creates the delegate. The three setContentView
 * overloads run prepareContentView before the delegate installs the views. findViewById and
 * addContentView first make the delegate build its content view. Key events pass through
 * keyDispatcher, and dismiss destroys the delegate after the superclass has dismissed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

public abstract class DelegateDialog extends BaseDialog implements DelegateCallback
{

	public DialogDelegateImpl delegate;
	public final KeyDispatcher keyDispatcher = new KeyDispatcher(this);

	public DelegateDialog(Context context, int themeResId)
	{
		// The theme id must be resolved inside the super call because super() comes first; the
		// same resolution is repeated for the delegate below.
		super(context, resolveThemeId(context, themeResId));

		DialogDelegate delegate = getDelegate();
		Context context2 = context;
		int x = themeResId;
		((DialogDelegateImpl)delegate).themeResId = DelegateDialog.resolveThemeId(context2, x);

		delegate.create();
	}

	// Falls back to the theme's dialogTheme attribute when no theme id is given.
	private static int resolveThemeId(Context context, int themeResId)
	{
		if (themeResId != 0) return themeResId;

		TypedValue outValue = new TypedValue();
		context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
		// When the attribute does not resolve, the new TypedValue keeps its initial resourceId of
		// 0.
		return outValue.resourceId;
	}

	@Override
	public final void addContentView(View view, ViewGroup.LayoutParams params)
	{
		prepareContentView();
		DialogDelegateImpl localDelegate = (DialogDelegateImpl)getDelegate();
		// The delegate builds its content view first, so the android.R.id.content frame exists in
		// subDecor; the window callback is then told that the content changed.
		localDelegate.ensureContentView();
		((ViewGroup)localDelegate.subDecor.findViewById(android.R.id.content)).addView(view, params);
		localDelegate.callbackWrapper.dispatchContentChanged(localDelegate.window.getCallback());
	}

	@Override
	public final void dismiss()
	{
		super.dismiss();
		// The delegate is torn down only after the superclass has finished dismissing.
		getDelegate().destroy();
	}

	@Override
	public final boolean dispatchKeyEvent(KeyEvent event)
	{
		View view = getWindow().getDecorView();
		// The decor view, this dialog and keyDispatcher are handed to Lists.dispatchKeyEvent
		// instead of the plain Dialog dispatch.
		return Lists.dispatchKeyEvent(keyDispatcher, view, this, event);
	}

	public final DialogDelegate getDelegate()
	{
		DialogDelegateImpl localDelegate = delegate;
		// The first call, which happens inside the constructor, creates and caches the delegate,
		// so later calls share that one instance.
		if (localDelegate == null)
		{
			// Reads the shared static so the delegate class is initialised first.
			Releasable dummy = DialogDelegate.shared;
			localDelegate = new DialogDelegateImpl(getContext(), getWindow(), this, this);
			delegate = localDelegate;
		}
		return localDelegate;
	}

	@Override
	public final View findViewById(int id)
	{
		DialogDelegateImpl localVm = (DialogDelegateImpl)getDelegate();
		((DialogDelegateImpl)getDelegate()).ensureContentView();
		return localVm.window.findViewById(id);
	}

	@Override
	public void setContentView(int layoutResID)
	{
		prepareContentView();
		getDelegate().setContentView(layoutResID);
	}

	@Override
	public final void setTitle(int titleId)
	{
		super.setTitle(titleId);
		// The resource id is turned into a string here because the delegate takes only a
		// CharSequence.
		getDelegate().setTitle(getContext().getString(titleId));
	}

	/**
	 * Gives a path to Dialog's own key dispatch that bypasses the override above.
	 */
	public final boolean superDispatchKeyEvent(KeyEvent event)
	{
		return super.dispatchKeyEvent(event);
	}

	@Override
	public final void invalidateOptionsMenu()
	{
		getDelegate().invalidateOptionsMenu();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// prepareCreate runs before the superclass onCreate, and create runs after it.
		getDelegate().prepareCreate();
		super.onCreate(savedInstanceState);
		getDelegate().create();
	}

	@Override
	public void setContentView(View view)
	{
		prepareContentView();
		getDelegate().setContentView(view);
	}

	@Override
	public final void onStop()
	{
		super.onStop();
		DialogDelegateImpl localDelegate = (DialogDelegateImpl)getDelegate();
		localDelegate.stopDelegate();
		LocaleUtils localObj = localDelegate.topBar;
		// topBar may be null, and it is deactivated only when one exists.
		if (localObj == null) return;
		localObj.setActive(false);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params)
	{
		prepareContentView();
		getDelegate().setContentView(view, params);
	}

	@Override
	public void setTitle(CharSequence title)
	{
		super.setTitle(title);
		getDelegate().setTitle(title);
	}
}
