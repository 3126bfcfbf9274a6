/*
 * Gives the unsuccessful-sell fragment a Hilt-aware context and injects its dependencies once it
 * is attached. Both onAttach overloads build the wrapped component context and then call inject,
 * which reaches the fragment's entry point through the component holder and fills its fields at
 * most once per instance. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager, so views inflated here can resolve fragment-scoped bindings.
 */
package ir.zentevia.presentation.product.unsuccessfulSell;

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

public abstract class Hilt_UnSuccessfulSellFragment extends MainFragment {
  /**
   * Created lazily by initComponentContext and kept for the fragment's life; onAttach(Activity)
   * compares its activity with the new one.
   */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  public boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, like a plain fragment; it keeps returning the cached
    // wrapper only when the context fix was found disabled at attach time.
    if(super.getContext() == null && !contextFixDisabled) {
        return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // The flag makes repeated attach calls inject only once.
    if (!injected) {
      injected = true;
      ((UnSuccessfulSellFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnSuccessfulSellFragment((UnSuccessfulSellFragment) UnsafeCasts.<Object>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Rejects a second attach to a different activity, which happens when the same fragment
    // instance is retained and reattached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
