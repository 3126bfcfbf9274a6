/*
 * Yields FilterRepositoryImpl objects for Dagger, combining a FilterApi provider with an Android
 * Resources provider. create stores the providers. get resolves them in order and forwards the
 * values through newInstance to the repository constructor.
 */
package ir.zentevia.data.filter.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.filter.remote.FilterApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterRepositoryImpl_Factory implements Factory<FilterRepositoryImpl> {
  public final Provider<FilterApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public FilterRepositoryImpl_Factory(Provider<FilterApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FilterRepositoryImpl get() {
    // Nothing is memoised, so callers wanting a single shared repository must get that from
    // scoping outside this factory.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static FilterRepositoryImpl_Factory create(Provider<FilterApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new FilterRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static FilterRepositoryImpl newInstance(FilterApi api, Resources resources) {
    return new FilterRepositoryImpl(api, resources);
  }
}
