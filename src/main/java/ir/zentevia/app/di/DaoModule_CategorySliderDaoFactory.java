/*
 * Dagger Factory for CategorySliderDao, recorded as ViewModelScoped. Each get() pulls an
 * AppDatabase through databaseProvider and passes it to DaoModule.categorySliderDao(). The static
 * categorySliderDao() does the same for callers that already hold both objects, and create() only
 * wraps the constructor.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.data.category.dao.CategorySliderDao;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_CategorySliderDaoFactory implements Factory<CategorySliderDao> {
  public final DaoModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_CategorySliderDaoFactory(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CategorySliderDao get() {
    return categorySliderDao(module, databaseProvider.get());
  }

  /**
   * Any null DAO returned by the module is turned into a NullPointerException here, so injected
   * fields never receive null from this path.
   */
  public static CategorySliderDao categorySliderDao(DaoModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.categorySliderDao(database));
  }

  public static DaoModule_CategorySliderDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_CategorySliderDaoFactory(module, databaseProvider);
  }
}
