/*
 * Registers HolidayViewModel with Hilt under its fully qualified class name in two places.
 * KeyModule adds that name to the KeySet-qualified string set in the activity-retained component.
 * BindsModule maps the same name to HolidayViewModel as a ViewModel in the view-model component.
 */
package ir.zentevia.presentation.user.holiday;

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
    topLevelClass = HolidayViewModel.class
)
public final class HolidayViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds below character for character; moving or renaming the
      // class means changing both literals.
      return "ir.zentevia.presentation.user.holiday.HolidayViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.user.holiday.HolidayViewModel")
    public abstract ViewModel binds(HolidayViewModel vm);
  }
}
