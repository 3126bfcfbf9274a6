/*
 * Dagger factory that builds a CategorySliderDataSource from a single CategorySliderDao provider.
 * get() asks the provider for a DAO on every call and passes it to newInstance, which calls the
 * constructor. The factory keeps no built instance, so any sharing comes only from how the
 * provider is scoped.
 */
package ir.zentevia.data.category.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.category.dao.CategorySliderDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategorySliderDataSource_Factory implements Factory<CategorySliderDataSource> {
  public final Provider<CategorySliderDao> daoProvider;

  public CategorySliderDataSource_Factory(Provider<CategorySliderDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public CategorySliderDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static CategorySliderDataSource_Factory create(
      Provider<CategorySliderDao> daoProvider) {
    return new CategorySliderDataSource_Factory(daoProvider);
  }

  public static CategorySliderDataSource newInstance(CategorySliderDao dao) {
    return new CategorySliderDataSource(dao);
  }
}
