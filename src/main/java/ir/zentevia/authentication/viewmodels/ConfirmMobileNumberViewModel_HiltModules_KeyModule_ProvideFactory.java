/*
 * Exposes KeyModule's key string as a Factory<String> qualified with HiltViewModelMap.KeySet.
 * Since it keeps no state, create() always returns the single holder instance, and get() forwards
 * to the static provide().
 */
package ir.zentevia.authentication.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so the instance is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null; with its constant string, the same value comes
    // back.
    return Preconditions.checkNotNullFromProvides(ConfirmMobileNumberViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmMobileNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
