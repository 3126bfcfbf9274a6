/*
 * Supplies the BillViewModel key string as a Dagger Factory. get() and provide() both delegate to
 * KeyModule.provide() through a null check. create() returns one shared instance, which carries no
 * state.
 */
package ir.zentevia.presentation.bill;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the provider method returns null, so a null key never
   * reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BillViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building INSTANCE until create() first touches this class, because the JVM
   * initializes nested classes lazily.
   */
  public static final class InstanceHolder {
    public static final BillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
