/*
 * Supplies a HomeRepository for injection from the RepositoryModule plus a
 * LastVisitedProductLocalDataSource, a HomeApi and Resources, each from its own provider. get
 * resolves them in that order, local source first, and passes them to the module's
 * provideHomeRepository; nothing is cached, so each call builds anew.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource;
import ir.zentevia.data.home.remote.HomeApi;
import ir.zentevia.domain.home.repository.HomeRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  public final RepositoryModule module;

  /**
   * The local source leads every parameter list here, ahead of the api, so callers pass it first.
   */
  public final Provider<LastVisitedProductLocalDataSource> sourceProvider;

  public final Provider<HomeApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(RepositoryModule module,
      Provider<LastVisitedProductLocalDataSource> sourceProvider, Provider<HomeApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeRepository get() {
    // Arguments evaluate left to right, so if the source provider throws, the api and resources
    // providers are never asked.
    return provideHomeRepository(module, sourceProvider.get(), apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(RepositoryModule module,
      Provider<LastVisitedProductLocalDataSource> sourceProvider, Provider<HomeApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(module, sourceProvider, apiProvider, resourcesProvider);
  }

  /**
   * A null module result is turned into NullPointerException by checkNotNullFromProvides.
   */
  public static HomeRepository provideHomeRepository(RepositoryModule instance,
      LastVisitedProductLocalDataSource source, HomeApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeRepository(source, api, resources));
  }
}
