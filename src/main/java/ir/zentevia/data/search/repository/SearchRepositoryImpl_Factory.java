/*
 * Builds a SearchRepositoryImpl from a SearchApi, Android Resources and a SearchHistoryDataSource,
 * each held behind a Provider. Nothing is resolved when the factory is made; get() reads all three
 * Providers and hands them to newInstance(), which alone calls the repository constructor. Each
 * get() yields a separate repository.
 */
package ir.zentevia.data.search.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.search.datasource.SearchHistoryDataSource;
import ir.zentevia.data.search.remote.SearchApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchRepositoryImpl_Factory implements Factory<SearchRepositoryImpl> {
  public final Provider<SearchApi> searchApiProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<SearchHistoryDataSource> searchHistoryDataSourceProvider;

  /**
   * Only references are stored here, so a Provider that would fail is not touched until get().
   */
  public SearchRepositoryImpl_Factory(Provider<SearchApi> searchApiProvider,
      Provider<Resources> resourcesProvider,
      Provider<SearchHistoryDataSource> searchHistoryDataSourceProvider) {
    this.searchApiProvider = searchApiProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchHistoryDataSourceProvider = searchHistoryDataSourceProvider;
  }

  @Override
  public SearchRepositoryImpl get() {
    // The Providers are read in constructor-parameter order: api, then resources, then history
    // source. If one throws, no repository is built.
    return newInstance(searchApiProvider.get(), resourcesProvider.get(), searchHistoryDataSourceProvider.get());
  }

  public static SearchRepositoryImpl_Factory create(Provider<SearchApi> searchApiProvider,
      Provider<Resources> resourcesProvider,
      Provider<SearchHistoryDataSource> searchHistoryDataSourceProvider) {
    return new SearchRepositoryImpl_Factory(searchApiProvider, resourcesProvider, searchHistoryDataSourceProvider);
  }

  public static SearchRepositoryImpl newInstance(SearchApi searchApi, Resources resources,
      SearchHistoryDataSource searchHistoryDataSource) {
    // Argument order here must track SearchRepositoryImpl's constructor; get() relies on this
    // method for that mapping.
    return new SearchRepositoryImpl(searchApi, resources, searchHistoryDataSource);
  }
}
