/*
 * Supplies the view model's key string to Dagger as a Factory: get() and the static provide() both
 * return KeyModule.provide() after a null check, and create hands back one shared instance held in
 * InstanceHolder.
 */
package ir.zentevia.presentation.auctions.active;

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
public final class ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActiveAuctionViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class defers creating the single instance until create is first called,
  // relying on JVM class initialisation.
  public static final class InstanceHolder {
    public static final ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveAuctionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
