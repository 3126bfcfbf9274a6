/*
 * Builds LastVisitedProductLocalDataSource objects for dependency injection: get() asks the stored
 * DAO provider for a DAO and passes it to newInstance, which always constructs a new data source.
 */
package ir.zentevia.data.home.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.home.dao.LastVisitedProductDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LastVisitedProductLocalDataSource_Factory implements Factory<LastVisitedProductLocalDataSource> {
  public final Provider<LastVisitedProductDao> daoProvider;

  public LastVisitedProductLocalDataSource_Factory(Provider<LastVisitedProductDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LastVisitedProductLocalDataSource get() {
    // The provider is queried on every call, so each result wraps whatever DAO the provider
    // returns at that moment.
    return newInstance(daoProvider.get());
  }

  public static LastVisitedProductLocalDataSource_Factory create(
      Provider<LastVisitedProductDao> daoProvider) {
    return new LastVisitedProductLocalDataSource_Factory(daoProvider);
  }

  public static LastVisitedProductLocalDataSource newInstance(LastVisitedProductDao dao) {
    return new LastVisitedProductLocalDataSource(dao);
  }
}
