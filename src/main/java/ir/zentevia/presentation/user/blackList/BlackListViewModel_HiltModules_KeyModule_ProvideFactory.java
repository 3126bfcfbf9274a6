/*
 * Provides the BlackListViewModel key string through one shared, stateless factory. create()
 * returns the INSTANCE held by InstanceHolder, and get() and provide() both forward to
 * KeyModule.provide().
 */
package ir.zentevia.presentation.user.blackList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BlackListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlackListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() would make checkNotNullFromProvides throw instead of passing
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(BlackListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final BlackListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlackListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
