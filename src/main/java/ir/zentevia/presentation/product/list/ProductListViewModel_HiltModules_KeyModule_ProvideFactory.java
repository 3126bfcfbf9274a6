/*
 * Exposes KeyModule.provide() as a Factory<String>, with one shared instance held in
 * InstanceHolder so that create() never allocates. Both get() and the static provide() end in
 * KeyModule.provide(), and a null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package ir.zentevia.presentation.product.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProductListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProductListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialised only when create() first reads INSTANCE, so the
   * singleton is built lazily and exactly once by JVM class initialisation.
   */
  public static final class InstanceHolder {
    public static final ProductListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
