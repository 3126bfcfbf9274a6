/*
 * Provides the ShippingPostViewModel key string to Dagger. create() always hands back the single
 * InstanceHolder.INSTANCE, since the factory carries no state.
 */
package ir.zentevia.presentation.user.shippingpost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The literal returned by KeyModule.provide is never null, so this NullPointerException check
    // always passes.
    return Preconditions.checkNotNullFromProvides(ShippingPostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on first access from create(), so INSTANCE is built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShippingPostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
