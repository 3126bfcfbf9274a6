/*
 * Registers FollowingAuctionViewModel with Hilt through two modules. BindsModule maps the fully
 * qualified class name to the view model in the ViewModel map of the view model component.
 * KeyModule adds the same name to a string key set in the activity-retained component.
 */
package ir.zentevia.presentation.auctions.following;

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
    topLevelClass = FollowingAuctionViewModel.class
)
public final class FollowingAuctionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FollowingAuctionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.auctions.following.FollowingAuctionViewModel";
    }
  }
}
