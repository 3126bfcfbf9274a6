/*
 * Builds HomeRepositoryImpl objects for dependency injection from three providers: the
 * last-visited-product local source, the HomeApi and Android Resources. create() wraps the
 * providers in a factory, and each get() pulls one value from every provider and hands them to
 * newInstance, which constructs a new repository.
 */
package ir.zentevia.data.home.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource;
import ir.zentevia.data.home.remote.HomeApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryImpl_Factory implements Factory<HomeRepositoryImpl> {
  public final Provider<LastVisitedProductLocalDataSource> sourceProvider;

  public final Provider<HomeApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public HomeRepositoryImpl_Factory(Provider<LastVisitedProductLocalDataSource> sourceProvider,
      Provider<HomeApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.sourceProvider = sourceProvider;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // The three providers are read in the order the repository constructor takes them; each call
    // yields a new repository, even if the providers return shared instances.
    return newInstance(sourceProvider.get(), apiProvider.get(), resourcesProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<LastVisitedProductLocalDataSource> sourceProvider, Provider<HomeApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new HomeRepositoryImpl_Factory(sourceProvider, apiProvider, resourcesProvider);
  }

  public static HomeRepositoryImpl newInstance(LastVisitedProductLocalDataSource source,
      HomeApi api, Resources resources) {
    return new HomeRepositoryImpl(source, api, resources);
  }
}
