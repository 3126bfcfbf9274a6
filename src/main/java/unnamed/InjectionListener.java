/*
 * Bridges the activity's context-available event to its inject().
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ir.zentevia.views.activity.Hilt_BaseActivity;

/**
 * The listener the Hilt_* activities below BaseActivity add: once the activity has a context, the
 * (overridden) inject() of the subclass runs.
 */
public final class InjectionListener implements OnContextAvailableListener {
  /**
   * Kept public so the activity that registers this listener and the listener share one reference.
   */
  public final Hilt_BaseActivity activity;

  public InjectionListener(Hilt_BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The given context is ignored. inject() runs on the activity every time this callback fires.
    activity.inject();
  }
}
