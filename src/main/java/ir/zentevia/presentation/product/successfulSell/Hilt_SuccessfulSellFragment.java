/*
 * Base class for SuccessfulSellFragment that connects it to the fragment-level dependency
 * component. On attach it wraps the host context in a component-aware ContextWrapper once and then
 * runs injection once. getContext and the layout inflater both hand out wrapped contexts, so code
 * and views under this fragment reach the same component. The contextWrapper,
 * fragmentGetContextFixDisabled and injected fields carry this state across lifecycle calls.
 */
package ir.zentevia.presentation.product.successfulSell;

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

public abstract class Hilt_SuccessfulSellFragment extends MainFragment {
  /**
   * Created on first need and then kept; the null check in initializeComponentContext makes it a
   * one-time value per fragment instance.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context when the wrapper is first built, and decides whether getContext may
   * return null after detach.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Guards inject so that both onAttach overloads, or repeated attaches, inject only once.
   */
  public boolean injected = false;

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no platform context the fragment is detached; unless the flag disables this rule, null
    // is returned rather than the old wrapper.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so an exception thrown during injection still
      // leaves the fragment marked as injected.
      injected = true;
      ((SuccessfulSellFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuccessfulSellFragment((SuccessfulSellFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment resolve
    // the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is accepted only with the same activity as the existing wrapper; a different
    // activity fails this state check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
