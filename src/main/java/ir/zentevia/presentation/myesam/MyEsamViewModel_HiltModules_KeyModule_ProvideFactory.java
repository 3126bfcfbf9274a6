/*
 * Supplies the view model's key string to the graph. create() returns one shared instance kept in
 * a nested holder class. get() delegates to provide(), which calls KeyModule.provide() and rejects
 * a null result.
 */
package ir.zentevia.presentation.myesam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyEsamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEsamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // method may not supply null.
    return Preconditions.checkNotNullFromProvides(MyEsamViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds INSTANCE the first time create() touches it; the factory has no state,
   * so one instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final MyEsamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEsamViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
