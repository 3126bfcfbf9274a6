/*
 * Base for ConfirmPasswordFragment that wraps the host context so the fragment's Dagger component
 * can be reached, and injects the fragment on attach. Either onAttach overload first builds the
 * wrapper, then injects through ConfirmPasswordFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater afterwards hand out wrapped contexts. The wrapper and both flags are set
 * once and never reset here.
 */
package ir.zentevia.authentication.fragments;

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


public abstract class Hilt_ConfirmPasswordFragment extends BaseToolbarFragment {
  public ContextWrapper componentContextWrapper;

  public boolean disableGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the flag read at first attach disabled the
    // fix; in that case it returns the wrapper built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContextWrapper;
  }

  public final void initComponentContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only once, together with the wrapper, so the flag stays false until the first attach.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ConfirmPasswordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmPasswordFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    // Both onAttach overloads reach here; the injected flag turns the second call into a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned rather than changed, so the parent's inflater keeps its own context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails with the given message when a wrapper already exists for a different activity, because
    // its component would belong to the old host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }
}
