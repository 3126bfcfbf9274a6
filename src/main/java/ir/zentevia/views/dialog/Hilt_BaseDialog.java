/*
 * Base DialogFragment that wires BaseDialog into Hilt's fragment component. On attach it builds a
 * context wrapper tied to this fragment, then injects BaseDialog's fields once through that
 * component. getContext and the layout inflater both expose the wrapper, so views and lookups
 * reach the fragment's bindings, and view models come from Hilt's factory.
 */
package ir.zentevia.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseDialog extends DialogFragment implements GeneratedComponentManagerHolder {

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager cachedComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * The wrapper is built only once and then reused, and the fix flag is read at the same moment
   * from the host context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once the fragment has lost its host context, this returns null unless the fix flag is
    // disabled. In that case the wrapper kept from the earlier attach is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The double-checked lock together with the volatile field means only one manager is created,
    // and other threads see it fully built.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach is accepted only when the existing wrapper belongs to the same activity; a
    // different activity fails this check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject and may both run for one attach, so the flag ensures
    // fields are injected only once.
    if (!injected) {
      injected = true;
      ((BaseDialog_GeneratedInjector) generatedComponent()).injectBaseDialog(UnsafeCasts.<BaseDialog>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a wrapper context so that views inflated for the dialog can
    // reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models obtained through this fragment can receive
    // Hilt-provided dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
