/*
 * Registers SubmitViewModel with Hilt by its fully qualified class name. KeyModule contributes the
 * name to the KeySet-qualified string set in the activity-retained component. BindsModule maps
 * that same name to SubmitViewModel as a ViewModel in the view-model component.
 */
package ir.zentevia.submit;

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
    topLevelClass = SubmitViewModel.class
)
public final class SubmitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below; renaming or moving SubmitViewModel
      // means updating both literals together.
      return "ir.zentevia.submit.SubmitViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.submit.SubmitViewModel")
    public abstract ViewModel binds(SubmitViewModel vm);
  }
}
