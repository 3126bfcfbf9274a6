/*
 * Makes BaseActivityViewModel findable by Hilt's view-model lookup. KeyModule contributes its
 * fully qualified class name to the key set of the activity-retained component. BindsModule maps
 * the same name to the view model inside the view-model component. Renaming or moving the class
 * means changing both strings together, or the key and the binding no longer match.
 */
package ir.zentevia.views.activity;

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
    topLevelClass = BaseActivityViewModel.class
)
public final class BaseActivityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.views.activity.BaseActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.views.activity.BaseActivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseActivityViewModel vm);
  }
}
