/*
 * Registers BlackListViewModel with Hilt's ViewModel support. BindsModule, installed in
 * ViewModelComponent, binds the object into the ViewModel map under its fully qualified class
 * name. KeyModule, installed in ActivityRetainedComponent, contributes that same name to the key
 * set.
 */
package ir.zentevia.presentation.user.blackList;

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

@OriginatingElement(topLevelClass = BlackListViewModel.class)
public final class BlackListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.user.blackList.BlackListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BlackListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule character for character, including the mixed-case
      // blackList package segment.
      return "ir.zentevia.presentation.user.blackList.BlackListViewModel";
    }
  }
}
