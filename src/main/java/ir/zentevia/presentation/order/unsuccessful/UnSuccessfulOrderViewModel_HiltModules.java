/*
 * Hooks UnSuccessfulOrderViewModel into Hilt's ViewModel lookup. KeyModule adds its class-name
 * string to the key set in the activity-retained component. BindsModule puts the view model, bound
 * as a plain ViewModel, into the ViewModel-component map under the identical string.
 */
package ir.zentevia.presentation.order.unsuccessful;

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
    topLevelClass = UnSuccessfulOrderViewModel.class
)
public final class UnSuccessfulOrderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This has to equal the StringKey on binds below and the class's fully qualified name, since
      // that string ties the two modules together.
      return "ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UnSuccessfulOrderViewModel vm);
  }
}
