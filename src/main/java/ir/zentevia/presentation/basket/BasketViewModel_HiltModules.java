/*
 * Registers BasketViewModel with Hilt's view-model lookup in two halves. BindsModule, in
 * ViewModelComponent, maps the instance as a ViewModel under the class's full name. KeyModule, in
 * ActivityRetainedComponent, adds that name to a key set. The literals must stay identical,
 * because the string is the only link between the two entries.
 */
package ir.zentevia.presentation.basket;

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
    topLevelClass = BasketViewModel.class
)
public final class BasketViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // Binds the concrete class directly as ViewModel. If the class moves, this key must move with
    // it.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.basket.BasketViewModel")
    public abstract ViewModel binds(BasketViewModel vm);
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
      return "ir.zentevia.presentation.basket.BasketViewModel";
    }
  }
}
