/*
 * Registers SliderViewModel with Hilt's view-model lookup in two halves. BindsModule binds the
 * instance into a string-keyed ViewModel map in ViewModelComponent, and KeyModule contributes the
 * same string to a key set in ActivityRetainedComponent.
 */
package ir.zentevia.presentation.slider;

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

@OriginatingElement(topLevelClass = SliderViewModel.class)
public final class SliderViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key and the string from KeyModule.provide() must stay identical, so moving or
     * renaming SliderViewModel requires updating both.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.slider.SliderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SliderViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.slider.SliderViewModel";
    }
  }
}
