/*
 * Exposes the SliderViewModel key string from KeyModule as a Dagger Factory. get() and the static
 * provide() both call KeyModule.provide(), and create() returns a single shared instance because
 * the factory keeps no state.
 */
package ir.zentevia.presentation.slider;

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
public final class SliderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SliderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key is
    // rejected here rather than added to the key set.
    return Preconditions.checkNotNullFromProvides(SliderViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created on first use of InstanceHolder, which JVM class initialization makes lazy
  // and thread-safe.
  public static final class InstanceHolder {
    public static final SliderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SliderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
