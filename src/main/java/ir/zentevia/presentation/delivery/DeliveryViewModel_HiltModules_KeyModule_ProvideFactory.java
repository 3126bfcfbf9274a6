/*
 * Serves the DeliveryViewModel key string as a Dagger Factory. get() and provide() both forward to
 * KeyModule.provide() through a null check. create() hands back the single instance in
 * InstanceHolder.
 */
package ir.zentevia.presentation.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws on a null result, so the key set cannot receive a null entry
   * from this provider.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeliveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested holder on first use, so INSTANCE is created lazily and exactly
   * once.
   */
  public static final class InstanceHolder {
    public static final DeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
