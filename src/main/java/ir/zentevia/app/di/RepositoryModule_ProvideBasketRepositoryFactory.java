/*
 * Supplies a BasketRepository for injection from the RepositoryModule plus a BasketApi, a
 * BasketDatasource and Resources, each drawn from its own provider. Each get call resolves all
 * three providers in that order and hands the values to the module's provideBasketRepository,
 * keeping no result between calls.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.basket.datasource.BasketDatasource;
import ir.zentevia.data.basket.remote.BasketApi;
import ir.zentevia.domain.basket.repository.BasketRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideBasketRepositoryFactory implements Factory<BasketRepository> {
  public final RepositoryModule module;

  public final Provider<BasketApi> apiProvider;

  /**
   * Provides the datasource handed to the module as the repository's second argument, between the
   * api and the resources.
   */
  public final Provider<BasketDatasource> datasourceProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideBasketRepositoryFactory(RepositoryModule module,
      Provider<BasketApi> apiProvider, Provider<BasketDatasource> datasourceProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.datasourceProvider = datasourceProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BasketRepository get() {
    // Providers are asked left to right, so if the api provider throws, the datasource and
    // resources providers are never asked.
    return provideBasketRepository(module, apiProvider.get(), datasourceProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideBasketRepositoryFactory create(RepositoryModule module,
      Provider<BasketApi> apiProvider, Provider<BasketDatasource> datasourceProvider,
      Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideBasketRepositoryFactory(module, apiProvider, datasourceProvider, resourcesProvider);
  }

  /**
   * A null returned by the module is turned into a NullPointerException by
   * checkNotNullFromProvides.
   */
  public static BasketRepository provideBasketRepository(RepositoryModule instance, BasketApi api,
      BasketDatasource datasource, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketRepository(api, datasource, resources));
  }
}
