/*
 * Supplies KeyModule's class-name key as a Factory<String>. get() and the static provide() both
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws if
 * the value is null.
 */
package ir.zentevia.presentation.filter;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Returns the one shared instance; the factory holds no state, so every caller can reuse it.
  public static FilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FilterViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class means INSTANCE is created only when create() first touches it, which follows
  // from the JVM initializing a class lazily.
  public static final class InstanceHolder {
    public static final FilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
