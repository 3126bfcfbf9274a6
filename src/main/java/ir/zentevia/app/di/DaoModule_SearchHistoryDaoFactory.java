/*
 * Dagger Factory for SearchHistoryDao. It holds the DaoModule and a Provider of AppDatabase, and
 * each get() resolves the database and asks DaoModule.searchHistoryDao() for the DAO. create() is
 * a plain constructor wrapper, and the static searchHistoryDao() lets a caller skip the provider
 * when it already has the database.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.data.search.dao.SearchHistoryDao;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_SearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
  public final DaoModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_SearchHistoryDaoFactory(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SearchHistoryDao get() {
    return searchHistoryDao(module, databaseProvider.get());
  }

  public static DaoModule_SearchHistoryDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_SearchHistoryDaoFactory(module, databaseProvider);
  }

  /**
   * A null DAO from the module fails here with a NullPointerException rather than reaching the
   * injected class.
   */
  public static SearchHistoryDao searchHistoryDao(DaoModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.searchHistoryDao(database));
  }
}
