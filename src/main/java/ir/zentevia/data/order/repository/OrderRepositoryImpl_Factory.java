/*
 * Supplies OrderRepositoryImpl instances for dependency injection from an OrderApi provider and a
 * Resources provider. The factory keeps only the two providers; every get() pulls a value from
 * each and delegates to newInstance, which constructs a new repository, so any caching happens
 * outside this class.
 */
package ir.zentevia.data.order.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.order.remote.OrderApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  public final Provider<OrderApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public OrderRepositoryImpl_Factory(Provider<OrderApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Resolution is lazy: the providers are not touched until get() is called.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(Provider<OrderApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new OrderRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static OrderRepositoryImpl newInstance(OrderApi api, Resources resources) {
    return new OrderRepositoryImpl(api, resources);
  }
}
