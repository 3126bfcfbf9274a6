/*
 * Registers ReSellProductViewModel with the view model lookup in two halves. KeyModule adds the
 * class name to a key set in the activity-retained component. BindsModule maps the same name to
 * the view model instance in the view model component.
 */
package ir.zentevia.presentation.product.resell;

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
    topLevelClass = ReSellProductViewModel.class
)
public final class ReSellProductViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey in BindsModule name the same entry and must stay identical.
      return "ir.zentevia.presentation.product.resell.ReSellProductViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the concrete view model as ViewModel under that key without a separate factory
     * method.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.product.resell.ReSellProductViewModel")
    public abstract ViewModel binds(ReSellProductViewModel vm);
  }
}
