/*
 * Exposes UnSuccessfulOrderViewModel's key string as a Factory<String>. Both get() and provide()
 * end in KeyModule.provide(), checked by Preconditions.checkNotNullFromProvides, so a null throws
 * an exception instead of being added to the key set. The factory has no fields, so one instance
 * serves all callers.
 */
package ir.zentevia.presentation.order.unsuccessful;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the same holder-created object on every call; nothing new is allocated.
  public static UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UnSuccessfulOrderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnSuccessfulOrderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
