/*
 * Registers AddressViewModel with Hilt in two places. BindsModule puts the instance into the
 * ViewModel map of the ViewModelComponent, keyed by its fully qualified class name. KeyModule adds
 * that same name to the key set in the ActivityRetainedComponent.
 */
package ir.zentevia.presentation.user.address;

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
    topLevelClass = AddressViewModel.class
)
public final class AddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.user.address.AddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // This string must stay equal to the StringKey on binds(), because the key set and the map
        // are matched by this name.
        return "ir.zentevia.presentation.user.address.AddressViewModel";
    }
  }
}
