/*
 * Registers ReadyToSellViewModel under its fully qualified class name. BindsModule puts the
 * instance into the view-model map in the ViewModelComponent. KeyModule adds the same string to
 * the key set in the ActivityRetainedComponent. The map key and the key-set string must be
 * identical for the view model to be found.
 */
package ir.zentevia.presentation.product.readyToSell;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = ReadyToSellViewModel.class
)
public final class ReadyToSellViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel")
    public abstract ViewModel binds(ReadyToSellViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds above character for character.
      return "ir.zentevia.presentation.product.readyToSell.ReadyToSellViewModel";
    }
  }
}
