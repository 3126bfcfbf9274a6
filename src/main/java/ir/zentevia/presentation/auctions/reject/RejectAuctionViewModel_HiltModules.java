/*
 * Registers RejectAuctionViewModel with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, maps the instance as a ViewModel under the class's full name. KeyModule, in
 * ActivityRetainedComponent, adds the same name to a key set. Both literals must stay identical,
 * since that string is all that ties the two entries together.
 */
package ir.zentevia.presentation.auctions.reject;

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
    topLevelClass = RejectAuctionViewModel.class
)
public final class RejectAuctionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // Direct binding of the concrete class as ViewModel. The key must follow the class if it is
    // renamed or moved.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel")
    public abstract ViewModel binds(RejectAuctionViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds above exactly.
      return "ir.zentevia.presentation.auctions.reject.RejectAuctionViewModel";
    }
  }
}
