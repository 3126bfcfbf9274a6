/*
 * Exposes the LatestChangesViewModel key string as a graph binding. create() hands out one shared
 * instance from a nested holder class. get() forwards to provide(), which calls
 * KeyModule.provide() and throws if that yields null.
 */
package ir.zentevia.presentation.navigation.latestChanges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, because a value from a @Provides method
    // may not be null.
    return Preconditions.checkNotNullFromProvides(LatestChangesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when the holder class is first loaded, which happens on the first create()
   * call; the factory holds no state, so sharing it is harmless.
   */
  public static final class InstanceHolder {
    public static final LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LatestChangesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
