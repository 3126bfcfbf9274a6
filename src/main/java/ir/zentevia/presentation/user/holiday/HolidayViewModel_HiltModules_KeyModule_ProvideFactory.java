/*
 * Hands Dagger the HolidayViewModel key string through one shared factory that holds no state.
 * get() and provide() both return KeyModule.provide()'s value after a null check.
 */
package ir.zentevia.presentation.user.holiday;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HolidayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HolidayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException on a null result; the value is a string
    // literal, so the check cannot fail.
    return Preconditions.checkNotNullFromProvides(HolidayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised once, on the first call to create(), so INSTANCE is built
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final HolidayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
