/*
 * Supplies the DiscountBuyerViewModel key string through a single shared, stateless factory; get()
 * and the static provide() both forward to KeyModule.provide for the value.
 */
package ir.zentevia.presentation.discount.buyer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returned null, this would throw here instead of letting null into
    // the key set.
    return Preconditions.checkNotNullFromProvides(DiscountBuyerViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one shared instance until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscountBuyerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
