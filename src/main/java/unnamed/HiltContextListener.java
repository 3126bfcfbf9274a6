/*
 * Injects an activity's dependencies once its context becomes available, which happens during the
 * activity's onCreate.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ir.zentevia.views.activity.Hilt_BaseActivity;

/**
 * The listener Hilt_BaseActivity adds: once the activity has a context, its members are injected.
 */
public final class HiltContextListener implements OnContextAvailableListener {
  public final Hilt_BaseActivity activity;

  public HiltContextListener(Hilt_BaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The context argument is not needed; injection works through the stored activity.
    activity.inject();
  }
}
