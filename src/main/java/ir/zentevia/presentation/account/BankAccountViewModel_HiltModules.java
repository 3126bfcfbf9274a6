/*
 * Registers BankAccountViewModel with Hilt's view-model lookup. KeyModule adds the class's
 * qualified name to a string key set in the activity-retained component. BindsModule maps that
 * same name to the view model as a ViewModel in the view-model component.
 */
package ir.zentevia.presentation.account;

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
    topLevelClass = BankAccountViewModel.class
)
public final class BankAccountViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the @StringKey below must stay identical, so that the key in the set has a
      // matching map entry; renaming or moving the class means changing both.
      return "ir.zentevia.presentation.account.BankAccountViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("ir.zentevia.presentation.account.BankAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BankAccountViewModel vm);
  }
}
