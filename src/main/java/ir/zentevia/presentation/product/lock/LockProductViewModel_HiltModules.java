/*
 * Registers LockProductViewModel under one string key, its fully qualified class name. BindsModule
 * contributes the instance to the string-keyed ViewModel map in ViewModelComponent, and KeyModule
 * adds the same string to the HiltViewModelMap key set in ActivityRetainedComponent. The two
 * literals must match exactly, or the key set and the map will refer to different classes.
 */
package ir.zentevia.presentation.product.lock;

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
    topLevelClass = LockProductViewModel.class
)
public final class LockProductViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.product.lock.LockProductViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LockProductViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant literal, so every call adds the same entry to the key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.product.lock.LockProductViewModel";
    }
  }
}
