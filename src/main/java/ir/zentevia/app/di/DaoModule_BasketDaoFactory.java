/*
 * Dagger Factory for BasketDao: get() resolves an AppDatabase from its provider and asks
 * DaoModule.basketDao() for the DAO built from it. Its scope metadata is ViewModelScoped, not
 * Singleton, so the DAO binding follows a view model's lifetime, while the AppDatabase binding it
 * draws from carries Singleton metadata.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.data.basket.dao.BasketDao;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_BasketDaoFactory implements Factory<BasketDao> {
  public final DaoModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_BasketDaoFactory(DaoModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BasketDao get() {
    return basketDao(module, databaseProvider.get());
  }

  /**
   * A null DAO from the module raises a NullPointerException; this static form takes the database
   * directly and skips the provider.
   */
  public static BasketDao basketDao(DaoModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.basketDao(database));
  }

  public static DaoModule_BasketDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_BasketDaoFactory(module, databaseProvider);
  }
}
