/*
 * Supplies the key string from KeyModule as a stateless factory: get() delegates to the static
 * provide(), and create() always returns one instance held by InstanceHolder.
 */
package ir.zentevia.presentation.dispute;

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
public final class DisputeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DisputeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module; since the module returns a string literal, this check
    // always passes.
    return Preconditions.checkNotNullFromProvides(DisputeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Initialized on the first access to InstanceHolder, so the instance is created lazily and
     * only once.
     */
    public static final DisputeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisputeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
