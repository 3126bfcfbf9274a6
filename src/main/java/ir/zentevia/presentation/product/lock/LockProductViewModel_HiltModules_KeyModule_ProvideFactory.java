/*
 * Wraps KeyModule.provide() in a Factory<String> that shares one instance through InstanceHolder,
 * so create() allocates nothing. Both get() and the static provide() reach KeyModule.provide(),
 * and a null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package ir.zentevia.presentation.product.lock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LockProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LockProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LockProductViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on first access from create(), so JVM class initialisation builds INSTANCE lazily
   * and exactly once.
   */
  public static final class InstanceHolder {
    public static final LockProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LockProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
