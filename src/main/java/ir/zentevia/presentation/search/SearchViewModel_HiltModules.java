/*
 * Registers SearchViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into a string-keyed ViewModel map inside ViewModelComponent, while KeyModule adds the
 * same string to a key set inside ActivityRetainedComponent.
 */
package ir.zentevia.presentation.search;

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

@OriginatingElement(topLevelClass = SearchViewModel.class)
public final class SearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key here and the string returned by KeyModule.provide() must match exactly, so
     * moving or renaming SearchViewModel means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.search.SearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.search.SearchViewModel";
    }
  }
}
