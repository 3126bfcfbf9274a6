/*
 * Provides KeyModule's class-name string as a Factory<String> qualified with
 * HiltViewModelMap.KeySet. The factory is stateless, so create() returns one shared instance, and
 * get() forwards to the static provide().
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
public final class PasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance lives in a nested holder class, so it is created on first use of
    // create().
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide() yields null; otherwise it returns the string
    // as is.
    return Preconditions.checkNotNullFromProvides(PasswordViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final PasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
