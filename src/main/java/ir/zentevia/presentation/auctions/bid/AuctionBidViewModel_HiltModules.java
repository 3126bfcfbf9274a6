/*
 * Registers AuctionBidViewModel with Hilt. BindsModule binds the view model into the ViewModel map
 * of the view model component, keyed by its fully qualified class name. KeyModule contributes that
 * name to the string key set in the activity-retained component.
 */
package ir.zentevia.presentation.auctions.bid;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = AuctionBidViewModel.class
)
public final class AuctionBidViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.auctions.bid.AuctionBidViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuctionBidViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal duplicates the map key above; both must stay identical for the set entry to
      // name the bound view model.
      return "ir.zentevia.presentation.auctions.bid.AuctionBidViewModel";
    }
  }
}
