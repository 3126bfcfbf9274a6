/*
 * Wraps KeyModule.provide as a Factory of the key string. The single instance lives in
 * InstanceHolder and is built on first access through create(). provide() throws if the module
 * yields null.
 */
package ir.zentevia.presentation.product.waitingToPay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call returns the constant from the module; no state is kept.
    return provide();
  }

  public static WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WaitingToPayViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WaitingToPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
