/*
 * Registers PayableAuctionViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in ViewModelComponent, puts the instance into a ViewModel map keyed by the class's
 * full name. KeyModule, installed in ActivityRetainedComponent, adds that same name to a key set.
 * The two string literals must stay identical, because the map entry and the key-set entry are
 * tied together only by that string.
 */
package ir.zentevia.presentation.auctions.payable;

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
    topLevelClass = PayableAuctionViewModel.class
)
public final class PayableAuctionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // Binds the concrete class as ViewModel with no adapting code. Renaming or moving the class
    // means this key and the KeyModule string must change together.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel")
    public abstract ViewModel binds(PayableAuctionViewModel vm);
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
      // Must equal the @StringKey on binds above, character for character.
      return "ir.zentevia.presentation.auctions.payable.PayableAuctionViewModel";
    }
  }
}
