/*
 * Base for AuthenticationActivity that passes its layout id up and registers an InjectionListener
 * for when a context becomes available. inject() performs member injection through the activity's
 * component.
 */
package ir.zentevia.authentication;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;



import unnamed.InjectionListener;

public abstract class Hilt_AuthenticationActivity extends MultiViewActivity {
  public boolean injected = false;

  public Hilt_AuthenticationActivity(int contentLayoutId) {
    super(contentLayoutId);
    addOnContextAvailableListener(new InjectionListener(this));
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so repeated calls do nothing.
    if (!injected) {
      injected = true;
      ((AuthenticationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAuthenticationActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
