/*
 * Registers AlarmsSettingViewModel with Hilt. BindsModule puts the instance into the ViewModel map
 * of the ViewModelComponent under its fully qualified class name. KeyModule adds that same name to
 * the key set held in the ActivityRetainedComponent.
 */
package ir.zentevia.presentation.user.alarmsSettings;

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
    topLevelClass = AlarmsSettingViewModel.class
)
public final class AlarmsSettingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AlarmsSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must stay identical to the StringKey on binds(), because the map entry and the key set
        // entry are paired by this exact string.
        return "ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingViewModel";
    }
  }
}
