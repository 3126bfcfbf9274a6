/*
 * Serves KeyModule.provide() as a Factory<String>, with one shared instance kept in InstanceHolder
 * so that create() never allocates. Both get() and the static provide() end in
 * KeyModule.provide(), and a null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package ir.zentevia.presentation.product.paid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductPaidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation runs when create() first reads INSTANCE, so the single factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductPaidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
