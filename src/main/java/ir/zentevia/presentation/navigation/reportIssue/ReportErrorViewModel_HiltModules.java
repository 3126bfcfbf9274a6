/*
 * Registers ReportErrorViewModel for Hilt's view-model lookup. BindsModule puts the instance into
 * a string-keyed map inside the view-model component. KeyModule adds the same class name to a key
 * set in the activity-retained component, and the lookup pairs the two by that string.
 */
package ir.zentevia.presentation.navigation.reportIssue;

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
    topLevelClass = ReportErrorViewModel.class
)
public final class ReportErrorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReportErrorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal mirrors BindsModule's @StringKey, so moving or renaming the view model
      // requires changing both places together.
      return "ir.zentevia.presentation.navigation.reportIssue.ReportErrorViewModel";
    }
  }
}
