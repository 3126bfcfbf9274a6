/*
 * Provides a SearchRepository built from a SearchApi, a Resources and a SearchHistoryDataSource.
 * get() resolves the three providers in that order and passes them through the static
 * provideSearchRepository to RepositoryModule.provideSearchRepository, which turns a null result
 * into a NullPointerException. The static helper can also be called directly when the three values
 * are already resolved.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.search.datasource.SearchHistoryDataSource;
import ir.zentevia.data.search.remote.SearchApi;
import ir.zentevia.domain.search.repository.SearchRepository;

import javax.inject.Provider;

/**
 * The scope is recorded only as metadata; get() caches nothing and calls the module each time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  public final RepositoryModule module;

  public final Provider<SearchApi> searchApiProvider;

  public final Provider<Resources> resourcesProvider;

  /**
   * Listed after resourcesProvider throughout this class, which matches the parameter order of
   * provideSearchRepository.
   */
  public final Provider<SearchHistoryDataSource> searchHistoryDataSourceProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(RepositoryModule module,
      Provider<SearchApi> searchApiProvider, Provider<Resources> resourcesProvider,
      Provider<SearchHistoryDataSource> searchHistoryDataSourceProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchHistoryDataSourceProvider = searchHistoryDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    // A failure in any provider aborts the call before the module method runs, and later providers
    // are not touched.
    return provideSearchRepository(module, searchApiProvider.get(), resourcesProvider.get(), searchHistoryDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(RepositoryModule module,
      Provider<SearchApi> searchApiProvider, Provider<Resources> resourcesProvider,
      Provider<SearchHistoryDataSource> searchHistoryDataSourceProvider) {
    // Only stores the arguments; a null provider passed here fails later inside get(), not at this
    // point.
    return new RepositoryModule_ProvideSearchRepositoryFactory(module, searchApiProvider, resourcesProvider, searchHistoryDataSourceProvider);
  }

  public static SearchRepository provideSearchRepository(RepositoryModule instance,
      SearchApi searchApi, Resources resources,
      SearchHistoryDataSource searchHistoryDataSource) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRepository(searchApi, resources, searchHistoryDataSource));
  }
}
