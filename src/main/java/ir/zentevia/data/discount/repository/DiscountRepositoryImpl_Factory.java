/*
 * Builds DiscountRepositoryImpl objects for Dagger out of a DiscountApi provider and a Resources
 * provider. The static create method produces the factory. get then resolves both providers in
 * order and forwards the results to newInstance, which calls the constructor.
 */
package ir.zentevia.data.discount.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.discount.remote.DiscountApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountRepositoryImpl_Factory implements Factory<DiscountRepositoryImpl> {
  public final Provider<DiscountApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public DiscountRepositoryImpl_Factory(Provider<DiscountApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscountRepositoryImpl get() {
    // The API provider is resolved before the resources provider. If either throws, the exception
    // propagates and no repository is created.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static DiscountRepositoryImpl_Factory create(Provider<DiscountApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new DiscountRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static DiscountRepositoryImpl newInstance(DiscountApi api, Resources resources) {
    return new DiscountRepositoryImpl(api, resources);
  }
}
