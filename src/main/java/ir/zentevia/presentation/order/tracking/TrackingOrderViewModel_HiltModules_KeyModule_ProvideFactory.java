/*
 * Supplies the TrackingOrderViewModel key string to the injection graph. get() delegates to
 * provide(), which calls KeyModule.provide() and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null return throws instead of entering the key set.
 * The factory has no state.
 */
package ir.zentevia.presentation.order.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackingOrderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Java initializes this holder class only on first access, so INSTANCE is built once, lazily,
     * and every create() call returns it.
     */
    public static final TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
