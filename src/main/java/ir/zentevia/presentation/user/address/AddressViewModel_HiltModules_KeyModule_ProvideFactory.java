/*
 * Supplies the AddressViewModel key string to Dagger. get() and provide() both call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws rather
 * than let a null through. The factory holds no state, so create() returns one shared instance.
 */
package ir.zentevia.presentation.user.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddressViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first use, so the shared instance is created when create()
   * is first called.
   */
  public static final class InstanceHolder {
    public static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
