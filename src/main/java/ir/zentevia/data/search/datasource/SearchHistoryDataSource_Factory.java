/*
 * Builds a SearchHistoryDataSource from a SearchHistoryDao supplied by a Provider. The constructor
 * and create() only store the Provider, while get() resolves the dao and delegates to
 * newInstance(), producing a new data source on every call.
 */
package ir.zentevia.data.search.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.search.dao.SearchHistoryDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchHistoryDataSource_Factory implements Factory<SearchHistoryDataSource> {
  public final Provider<SearchHistoryDao> searchHistoryDaoProvider;

  public SearchHistoryDataSource_Factory(Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    this.searchHistoryDaoProvider = searchHistoryDaoProvider;
  }

  @Override
  public SearchHistoryDataSource get() {
    // The dao is resolved per call, so whether two data sources share one dao depends on how that
    // dao is bound.
    return newInstance(searchHistoryDaoProvider.get());
  }

  public static SearchHistoryDataSource_Factory create(
      Provider<SearchHistoryDao> searchHistoryDaoProvider) {
    return new SearchHistoryDataSource_Factory(searchHistoryDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold a dao, used by get() as well.
   */
  public static SearchHistoryDataSource newInstance(SearchHistoryDao searchHistoryDao) {
    return new SearchHistoryDataSource(searchHistoryDao);
  }
}
