/*
 * Supplies the SubmitViewModel key string to Dagger through a single stateless factory. get()
 * delegates to provide(), which null-checks KeyModule.provide()'s result.
 */
package ir.zentevia.submit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SubmitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException only on a null value, which a string literal never is.
    return Preconditions.checkNotNullFromProvides(SubmitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first call to create(), so exactly one INSTANCE exists and it is made
   * lazily.
   */
  public static final class InstanceHolder {
    public static final SubmitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
