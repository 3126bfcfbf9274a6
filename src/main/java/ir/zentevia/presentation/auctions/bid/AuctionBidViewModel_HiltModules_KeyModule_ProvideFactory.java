/*
 * Hands the bid view model's key string to Dagger: get() delegates to the static provide(), which
 * calls KeyModule.provide() and throws if it returns null, while create always returns the one
 * instance kept in InstanceHolder.
 */
package ir.zentevia.presentation.auctions.bid;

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
    "KotlinInternalInJava",
    "cast"
})
public final class AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The factory holds no state, so one shared instance serves every caller.
  public static AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuctionBidViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionBidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
