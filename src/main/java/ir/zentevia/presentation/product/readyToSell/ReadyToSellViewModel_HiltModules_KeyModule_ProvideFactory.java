/*
 * Wraps KeyModule.provide in a stateless factory that returns the view model's key string. Because
 * the factory has no fields, create returns one shared instance kept in a holder class.
 */
package ir.zentevia.presentation.product.readyToSell;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(ReadyToSellViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReadyToSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
