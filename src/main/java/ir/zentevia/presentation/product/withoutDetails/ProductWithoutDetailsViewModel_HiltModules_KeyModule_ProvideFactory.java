/*
 * Exposes KeyModule.provide() as a Factory<String> carrying the HiltViewModelMap.KeySet qualifier.
 * get() delegates to the static provide(), which null-checks the key string. Because the factory
 * holds no fields, create() hands out the one shared instance from InstanceHolder.
 */
package ir.zentevia.presentation.product.withoutDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method yields null, so a null key fails here
    // instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(ProductWithoutDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, so class-initialization rules
   * give one lazily built instance without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductWithoutDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
