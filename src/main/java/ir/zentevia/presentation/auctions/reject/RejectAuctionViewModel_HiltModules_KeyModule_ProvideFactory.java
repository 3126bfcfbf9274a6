/*
 * Supplies the reject view model's key string as a Factory<String>. Both get() and provide()
 * delegate to KeyModule.provide() and reject null. create() returns one shared, stateless
 * instance.
 */
package ir.zentevia.presentation.auctions.reject;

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
public final class RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so INSTANCE is built lazily on the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws only on a null from the @Provides method, which a string literal
    // cannot produce.
    return Preconditions.checkNotNullFromProvides(RejectAuctionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectAuctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
