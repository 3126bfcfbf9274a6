/*
 * Registers InboxViewModel with Hilt's view-model lookup in two halves. BindsModule is installed
 * in ViewModelComponent and puts the instance into a map keyed by its fully qualified class name.
 * KeyModule is installed in ActivityRetainedComponent and adds the same name to a key set.
 */
package ir.zentevia.presentation.inbox;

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
    topLevelClass = InboxViewModel.class
)
public final class InboxViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.inbox.InboxViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InboxViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.inbox.InboxViewModel";
    }
  }
}
