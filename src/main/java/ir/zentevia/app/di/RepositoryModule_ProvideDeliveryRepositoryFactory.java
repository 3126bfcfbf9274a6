/*
 * Supplies a DeliveryRepository for injection by passing a DeliveryApi and Resources, drawn from
 * providers on each get, to the provideDeliveryRepository method of the RepositoryModule stored at
 * construction. Nothing is memoised here, so two get calls mean two module calls.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.delivery.remote.DeliveryApi;
import ir.zentevia.domain.delivery.repository.DeliveryRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  /**
   * The module instance whose provideDeliveryRepository builds every result; held for the life of
   * this object.
   */
  public final RepositoryModule module;

  public final Provider<DeliveryApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideDeliveryRepositoryFactory(RepositoryModule module,
      Provider<DeliveryApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeliveryRepository get() {
    // The api provider is asked before the resources provider, matching the module method's
    // parameter order.
    return provideDeliveryRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideDeliveryRepositoryFactory create(RepositoryModule module,
      Provider<DeliveryApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideDeliveryRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Null from the module ends in NullPointerException via checkNotNullFromProvides.
   */
  public static DeliveryRepository provideDeliveryRepository(RepositoryModule instance,
      DeliveryApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryRepository(api, resources));
  }
}
