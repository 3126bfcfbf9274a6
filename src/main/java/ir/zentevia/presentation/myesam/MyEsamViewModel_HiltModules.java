/*
 * Registers MyEsamViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a map inside the view-model component, keyed by the view model's fully qualified
 * class name. KeyModule adds that same name to a key set in the activity-retained component.
 */
package ir.zentevia.presentation.myesam;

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
    topLevelClass = MyEsamViewModel.class
)
public final class MyEsamViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.myesam.MyEsamViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyEsamViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string is the same text as the @StringKey in BindsModule, so the two must be edited
      // together.
      return "ir.zentevia.presentation.myesam.MyEsamViewModel";
    }
  }
}
