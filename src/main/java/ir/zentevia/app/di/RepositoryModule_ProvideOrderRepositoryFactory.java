/*
 * Produces an OrderRepository by taking an OrderApi and a Resources from their providers and
 * forwarding them to RepositoryModule.provideOrderRepository, with a null check on the result. The
 * constructor and create() take the same three arguments and only store them, so no dependency is
 * resolved until get() runs.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.order.remote.OrderApi;
import ir.zentevia.domain.order.repository.OrderRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  /**
   * Every get() call on this factory goes through this one module instance, whose
   * provideOrderRepository method does the construction.
   */
  public final RepositoryModule module;

  public final Provider<OrderApi> orderApiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(RepositoryModule module,
      Provider<OrderApi> orderApiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.orderApiProvider = orderApiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderRepository get() {
    // The order api, then resources matches the parameter order of provideOrderRepository.
    return provideOrderRepository(module, orderApiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(RepositoryModule module,
      Provider<OrderApi> orderApiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(module, orderApiProvider, resourcesProvider);
  }

  public static OrderRepository provideOrderRepository(RepositoryModule instance, OrderApi orderApi,
      Resources resources) {
    // A null result is rejected with NullPointerException, so an OrderRepository consumer can rely
    // on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderRepository(orderApi, resources));
  }
}
