/*
 * Builds a ProductDataSource around a ProductDao taken from a Provider. get() makes a new instance
 * on each call; the Singleton name in the scope metadata is recorded here, but this class keeps no
 * cached instance of its own.
 */
package ir.zentevia.data.product.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.product.dao.ProductDao;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductDataSource_Factory implements Factory<ProductDataSource> {
  public final Provider<ProductDao> daoProvider;

  public ProductDataSource_Factory(Provider<ProductDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ProductDataSource get() {
    // The dao is looked up on each call, so the dao's own binding decides whether instances are
    // shared.
    return newInstance(daoProvider.get());
  }

  public static ProductDataSource_Factory create(Provider<ProductDao> daoProvider) {
    return new ProductDataSource_Factory(daoProvider);
  }

  public static ProductDataSource newInstance(ProductDao dao) {
    // Lets callers that already hold a ProductDao build the data source directly.
    return new ProductDataSource(dao);
  }
}
