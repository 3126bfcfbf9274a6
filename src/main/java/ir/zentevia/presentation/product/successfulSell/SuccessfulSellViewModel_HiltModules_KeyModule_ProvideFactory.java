/*
 * Supplies the SuccessfulSellViewModel key string to the graph through one shared, stateless
 * factory object; get and provide both delegate to KeyModule.provide and null-check its result.
 */
package ir.zentevia.presentation.product.successfulSell;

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
public final class SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the single instance on first access, and every call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method fails here immediately instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SuccessfulSellViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessfulSellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
