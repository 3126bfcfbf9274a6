/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * module's key string after Preconditions.checkNotNullFromProvides rejects a null. The factory
 * holds no state, so create() hands out one shared instance.
 */
package ir.zentevia.presentation.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BankAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BankAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BankAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested holder lazily and thread-safely, so INSTANCE is built on the
   * first call to create() and reused after that.
   */
  public static final class InstanceHolder {
    public static final BankAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
