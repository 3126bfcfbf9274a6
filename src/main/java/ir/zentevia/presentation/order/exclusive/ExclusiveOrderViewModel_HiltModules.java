/*
 * Enrolls ExclusiveOrderViewModel in Hilt's view-model lookup. KeyModule contributes the fully
 * qualified class name to the key set in ActivityRetainedComponent. BindsModule, installed in
 * ViewModelComponent, binds the constructed view model into the ViewModel map under that same
 * name.
 */
package ir.zentevia.presentation.order.exclusive;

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
    topLevelClass = ExclusiveOrderViewModel.class
)
public final class ExclusiveOrderViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.order.exclusive.ExclusiveOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ExclusiveOrderViewModel vm);
  }
}
