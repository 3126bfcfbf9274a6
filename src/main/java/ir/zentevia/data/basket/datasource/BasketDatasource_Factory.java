/*
 * Builds BasketDatasource objects for Dagger from a BasketDao provider and a Resources provider.
 * get() takes one value from each provider and passes them to newInstance, which calls the
 * constructor directly. create() is the static way to wrap the two providers in a factory.
 */
package ir.zentevia.data.basket.datasource;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.basket.dao.BasketDao;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasketDatasource_Factory implements Factory<BasketDatasource> {
  public final Provider<BasketDao> daoProvider;

  public final Provider<Resources> resourcesProvider;

  public BasketDatasource_Factory(Provider<BasketDao> daoProvider,
      Provider<Resources> resourcesProvider) {
    this.daoProvider = daoProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BasketDatasource get() {
    // The factory keeps no instance, so each call asks both providers again. Any sharing of the
    // datasource comes from how those providers are scoped.
    return newInstance(daoProvider.get(), resourcesProvider.get());
  }

  public static BasketDatasource_Factory create(Provider<BasketDao> daoProvider,
      Provider<Resources> resourcesProvider) {
    return new BasketDatasource_Factory(daoProvider, resourcesProvider);
  }

  public static BasketDatasource newInstance(BasketDao dao, Resources resources) {
    return new BasketDatasource(dao, resources);
  }
}
