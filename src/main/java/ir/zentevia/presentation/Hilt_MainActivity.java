/*
 * Hilt base for MainActivity. It injects the activity's dependencies by casting itself to its
 * component holder and passing itself to injectMainActivity, and the injected flag keeps this to a
 * single pass.
 */
package ir.zentevia.presentation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ir.zentevia.views.activity.BaseActivity;

import unnamed.InjectionListener;

public abstract class Hilt_MainActivity extends BaseActivity {
  /**
   * Public and set before the injection call; once true, inject() returns without doing anything.
   */
  public boolean injected = false;

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Injection runs when the context becomes available, which is before onCreate continues in
    // subclasses.
    addOnContextAvailableListener(new InjectionListener(this));
  }

  @Override
  public void inject() {
    // The guard makes injection happen at most once, even when inject() is reached again.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
