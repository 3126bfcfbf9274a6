/*
 * Supplies the SubmitShippingViewModel key string to the graph. get() and provide() both delegate
 * to KeyModule.provide() and reject a null result through checkNotNullFromProvides. The factory
 * holds no state, so create() hands back one shared instance from InstanceHolder, which the JVM
 * initialises on first access.
 */
package ir.zentevia.submit.fragment.shippingMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitShippingViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitShippingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
