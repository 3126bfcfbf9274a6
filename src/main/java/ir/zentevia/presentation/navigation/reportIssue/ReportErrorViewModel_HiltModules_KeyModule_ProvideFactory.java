/*
 * Exposes the ReportErrorViewModel key string as a graph binding. create() returns one shared
 * instance from a nested holder class. get() forwards to provide(), which calls
 * KeyModule.provide() and throws if that returns null.
 */
package ir.zentevia.presentation.navigation.reportIssue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, since a value supplied by a @Provides
    // method may not be null.
    return Preconditions.checkNotNullFromProvides(ReportErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when the holder class first loads, on the first create() call; the factory
   * keeps no state, so one object serves every caller.
   */
  public static final class InstanceHolder {
    public static final ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
