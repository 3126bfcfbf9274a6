/*
 * Base for SubmitCategoryFragment that connects it to Hilt's fragment component when it attaches.
 * Both onAttach overloads create a component-aware context wrapper once, then call inject().
 * inject() looks up the component and has it fill the fragment's fields a single time.
 * getContext() and the layout inflater both expose that wrapper, so lookups and inflated views
 * resolve through the component.
 */
package ir.zentevia.submit.fragment.category;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ir.zentevia.presentation.MainFragment;

public abstract class Hilt_SubmitCategoryFragment extends MainFragment {
  /**
   * Wraps the host's context; it is created lazily and then reused, so it stays tied to the first
   * host.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Read together with the wrapper. When it is true, getContext() keeps returning the wrapper even
   * after the base context has become null.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Stops fields from being injected twice, since both onAttach overloads call inject().
   */
  public boolean injected = false;

  public final void ensureComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is null and the flag is false, this returns null like a plain fragment
    // instead of the stale wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureComponentContext();
    return componentContextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before the injection call, so any later call returns at once.
      injected = true;
      ((SubmitCategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSubmitCategoryFragment(UnsafeCasts.<SubmitCategoryFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a component wrapper so views it inflates can reach the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @MainThread
  @Override
  @CallSuper
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // On a repeat attach, the existing wrapper must lead back to this same activity. Otherwise
    // this throws, because the wrapper and the injected fields belong to the earlier host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }
}
