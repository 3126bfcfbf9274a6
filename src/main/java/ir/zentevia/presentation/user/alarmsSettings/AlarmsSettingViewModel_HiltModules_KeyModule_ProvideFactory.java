/*
 * Supplies the AlarmsSettingViewModel key string to Dagger. Both get() and provide() call
 * KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws on null.
 * The factory has no fields, so create() always returns the one shared instance.
 */
package ir.zentevia.presentation.user.alarmsSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AlarmsSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder's static field is set when this class is first initialized, which happens on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmsSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
