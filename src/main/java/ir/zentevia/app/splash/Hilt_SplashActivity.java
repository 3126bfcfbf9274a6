/*
 * Base class of SplashActivity that performs its field injection once the activity's context is
 * available. The constructor registers the listener, and inject() casts the activity to its
 * component holder and hands the activity to the SplashActivity injector.
 */
package ir.zentevia.app.splash;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.zentevia.views.activity.BaseActivity;

import unnamed.InjectionListener;

public abstract class Hilt_SplashActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SplashActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Injection runs when the context becomes available, which is before onCreate continues in
    // subclasses.
    addOnContextAvailableListener(new InjectionListener(this));
  }

  @Override
  public void inject() {
    // The guard makes injection happen at most once, even when inject() is reached again.
    if (!injected) {
      // The flag is set before the injector runs, so a call made while injection is in progress
      // also returns at once.
      injected = true;
      ((SplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSplashActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
