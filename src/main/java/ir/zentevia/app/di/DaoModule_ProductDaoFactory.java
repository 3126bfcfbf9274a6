/*
 * Dagger Factory for a ProductDao obtained from AppDatabase through DaoModule.productDao(). get()
 * resolves the database first and then calls the static productDao(), so the provider path and the
 * direct path share one null check. Its ViewModelScoped metadata matches the other DAO factories
 * in this package.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.data.product.dao.ProductDao;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProductDaoFactory implements Factory<ProductDao> {
  public final DaoModule module;

  /**
   * Supplies the database on each get(); this class does not cache it.
   */
  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_ProductDaoFactory(DaoModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProductDao get() {
    return productDao(module, databaseProvider.get());
  }

  public static DaoModule_ProductDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_ProductDaoFactory(module, databaseProvider);
  }

  public static ProductDao productDao(DaoModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.productDao(database));
  }
}
