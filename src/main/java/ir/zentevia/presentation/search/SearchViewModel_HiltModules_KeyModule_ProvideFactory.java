/*
 * Supplies the SearchViewModel key string from KeyModule as a Dagger Factory. get() and the static
 * provide() both route through KeyModule.provide(), and create() returns one shared instance
 * because the factory holds no state.
 */
package ir.zentevia.presentation.search;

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
public final class SearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key fails
    // here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SearchViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when InstanceHolder is first used, which JVM class initialization makes lazy
  // and thread-safe.
  public static final class InstanceHolder {
    public static final SearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
