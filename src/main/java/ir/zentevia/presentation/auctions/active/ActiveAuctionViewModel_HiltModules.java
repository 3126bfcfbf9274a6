/*
 * Registers ActiveAuctionViewModel with Hilt in two halves. BindsModule puts the view model into
 * the ViewModel map of the view model component, keyed by its fully qualified class name.
 * KeyModule adds that same name to a string key set in the activity-retained component.
 */
package ir.zentevia.presentation.auctions.active;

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
    topLevelClass = ActiveAuctionViewModel.class
)
public final class ActiveAuctionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key and the string from KeyModule.provide are the same literal; changing one without
     * the other breaks the pairing between the key set and the map.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveAuctionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.auctions.active.ActiveAuctionViewModel";
    }
  }
}
