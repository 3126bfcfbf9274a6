/*
 * Supplies the payable view model's key string as a Factory<String>. Both get() and the static
 * provide() call KeyModule.provide() and reject a null result. Because the factory holds no state,
 * create() hands out one shared instance.
 */
package ir.zentevia.presentation.auctions.payable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when first touched, so the shared instance is built on
    // the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null; KeyModule.provide()
    // returns a string literal, so that check never fires here.
    return Preconditions.checkNotNullFromProvides(PayableAuctionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayableAuctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
