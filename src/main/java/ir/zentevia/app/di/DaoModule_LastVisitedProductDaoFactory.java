/*
 * Dagger Factory for LastVisitedProductDao: get() fetches the AppDatabase from its provider, then
 * hands it to DaoModule.lastVisitedProductDao(). The provider is consulted on each call, so the
 * module receives whatever database that binding yields at that moment. The recorded
 * ViewModelScoped scope is metadata only, and this class keeps no DAO between calls.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.app.cache.AppDatabase;
import ir.zentevia.data.home.dao.LastVisitedProductDao;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_LastVisitedProductDaoFactory implements Factory<LastVisitedProductDao> {
  public final DaoModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DaoModule_LastVisitedProductDaoFactory(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastVisitedProductDao get() {
    return lastVisitedProductDao(module, databaseProvider.get());
  }

  public static DaoModule_LastVisitedProductDaoFactory create(DaoModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DaoModule_LastVisitedProductDaoFactory(module, databaseProvider);
  }

  /**
   * Wraps the module call in Dagger's provides null check, which throws a NullPointerException
   * when the module returns null.
   */
  public static LastVisitedProductDao lastVisitedProductDao(DaoModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.lastVisitedProductDao(database));
  }
}
