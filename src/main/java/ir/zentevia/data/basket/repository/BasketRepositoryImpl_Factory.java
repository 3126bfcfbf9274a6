/*
 * Builds BasketRepositoryImpl objects for Dagger from three providers: a BasketApi, a
 * BasketDatasource and a Resources. get() takes one value from each provider and forwards them to
 * newInstance in the constructor's order. create() wraps the providers in a new factory without
 * building anything yet.
 */
package ir.zentevia.data.basket.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.basket.datasource.BasketDatasource;
import ir.zentevia.data.basket.remote.BasketApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketRepositoryImpl_Factory implements Factory<BasketRepositoryImpl> {
  public final Provider<BasketApi> apiProvider;

  public final Provider<BasketDatasource> datasourceProvider;

  public final Provider<Resources> resourcesProvider;

  public BasketRepositoryImpl_Factory(Provider<BasketApi> apiProvider,
      Provider<BasketDatasource> datasourceProvider, Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.datasourceProvider = datasourceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BasketRepositoryImpl get() {
    // Nothing is cached here, so every call builds a new repository from fresh provider values
    // unless the providers themselves return shared objects.
    return newInstance(apiProvider.get(), datasourceProvider.get(), resourcesProvider.get());
  }

  public static BasketRepositoryImpl_Factory create(Provider<BasketApi> apiProvider,
      Provider<BasketDatasource> datasourceProvider, Provider<Resources> resourcesProvider) {
    return new BasketRepositoryImpl_Factory(apiProvider, datasourceProvider, resourcesProvider);
  }

  /**
   * Lets a caller build the repository from ready values, with no providers involved.
   */
  public static BasketRepositoryImpl newInstance(BasketApi api, BasketDatasource datasource,
      Resources resources) {
    return new BasketRepositoryImpl(api, datasource, resources);
  }
}
