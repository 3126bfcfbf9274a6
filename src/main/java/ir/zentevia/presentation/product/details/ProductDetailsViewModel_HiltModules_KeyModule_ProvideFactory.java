/*
 * Factory that returns the view-model key string contributed by KeyModule. It keeps no state, so
 * every caller shares one instance.
 */
package ir.zentevia.presentation.product.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the shared instance until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null, so the key set never receives a
    // null entry.
    return Preconditions.checkNotNullFromProvides(ProductDetailsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
