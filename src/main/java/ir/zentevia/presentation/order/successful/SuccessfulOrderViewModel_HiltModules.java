/*
 * Enrolls SuccessfulOrderViewModel in Hilt's view-model lookup. KeyModule adds the fully qualified
 * class name to the key set held by ActivityRetainedComponent. BindsModule, installed in
 * ViewModelComponent, places the constructed view model into the ViewModel map under that name.
 */
package ir.zentevia.presentation.order.successful;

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
    topLevelClass = SuccessfulOrderViewModel.class
)
public final class SuccessfulOrderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.order.successful.SuccessfulOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessfulOrderViewModel vm);
  }
}
