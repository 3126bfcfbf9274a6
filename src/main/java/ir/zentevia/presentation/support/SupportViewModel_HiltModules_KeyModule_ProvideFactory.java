/*
 * Exposes KeyModule's name string as a Factory. get() and the static provide() both delegate to
 * KeyModule.provide with a null check. create hands back one shared instance, which works because
 * the factory keeps no state.
 */
package ir.zentevia.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide yields null. The failure then surfaces
    // at lookup time, not later when the key is used.
    return Preconditions.checkNotNullFromProvides(SupportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, the first time InstanceHolder is touched, through the JVM's class
   * initialisation rules. Merely loading the outer factory class does not create it.
   */
  public static final class InstanceHolder {
    public static final SupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
