/*
 * Exposes the following view model's key string as a Dagger Factory: instance get() and static
 * provide() both yield KeyModule.provide() after a null check, and create returns a single shared
 * instance.
 */
package ir.zentevia.presentation.auctions.following;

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
public final class FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowingAuctionViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The instance is built when InstanceHolder is first touched, which happens on the first
     * create call.
     */
    public static final FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowingAuctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
