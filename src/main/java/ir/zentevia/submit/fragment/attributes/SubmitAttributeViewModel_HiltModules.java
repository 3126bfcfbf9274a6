/*
 * Registers SubmitAttributeViewModel with Hilt in two places that must agree. One is a map entry
 * from a string key to the view model in the view model component. The other adds the same string
 * to a key set in the activity-retained component.
 */
package ir.zentevia.submit.fragment.attributes;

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

/**
 * Hilt modules that register SubmitAttributeViewModel in the view model map and its key set.
 */
@SuppressWarnings("deprecation")
@OriginatingElement(
    topLevelClass = SubmitAttributeViewModel.class
)
public final class SubmitAttributeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Maps the concrete view model to the ViewModel type under the string key; the method is
     * abstract, so Dagger supplies the instance from the view model's own binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel")
    public abstract ViewModel binds(SubmitAttributeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the key set and the map would name different
      // entries.
      return "ir.zentevia.submit.fragment.attributes.SubmitAttributeViewModel";
    }
  }
}
