/*
 * Base for BaseActivity that owns the activity's Hilt component. componentManager() creates an
 * ActivityComponentManager once, generatedComponent() asks it for the component, and inject() uses
 * that component to fill BaseActivity's fields. The constructor registers a listener for when the
 * activity context becomes available. getDefaultViewModelProviderFactory wraps the default factory
 * so that view models can come from Hilt.
 */
package ir.zentevia.views.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HiltContextListener;

public abstract class Hilt_BaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so that later calls do nothing; it is a plain field, not synchronized.
   */
  public boolean injected = false;

  public Hilt_BaseActivity() {
    addOnContextAvailableListener(new HiltContextListener(this));
  }

  public void inject() {
    if (!injected) {
      // Marked before injecting, so if the injection throws, a later call will not retry it.
      injected = true;
      ((BaseActivity_GeneratedInjector) generatedComponent())
          .injectBaseActivity((BaseActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      // componentManager is volatile, so the unlocked first read sees a fully published manager.
      // The second check inside the lock stops two threads that both saw null from creating two
      // managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, so a subclass can supply a different manager; componentManager() calls it at most
   * once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the fallback for view models that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
