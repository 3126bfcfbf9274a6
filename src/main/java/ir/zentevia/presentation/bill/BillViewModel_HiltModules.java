/*
 * Registers BillViewModel with Hilt's view model lookup in two halves that use the same fully
 * qualified class name string. KeyModule adds that name to the key set in the activity-retained
 * component. BindsModule maps the same name to the BillViewModel binding in the view model
 * component. The two strings must be kept identical when the class is moved or renamed.
 */
package ir.zentevia.presentation.bill;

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
    topLevelClass = BillViewModel.class
)
public final class BillViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.zentevia.presentation.bill.BillViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.zentevia.presentation.bill.BillViewModel")
    public abstract ViewModel binds(BillViewModel vm);
  }
}
