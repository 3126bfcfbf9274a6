/*
 * Supplies the key string from KeyModule as a stateless factory: get() and the static provide()
 * both return the module's value after a null check, and create() always hands out one shared
 * instance.
 */
package ir.zentevia.presentation.discount.seller;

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
    "rawtypes"
})
public final class DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on its first access, so the shared instance is created
    // lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a string literal, so this null check never fails here.
    return Preconditions.checkNotNullFromProvides(DiscountSellerViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountSellerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
