/*
 * Creates DeliveryRepositoryImpl objects for Dagger from a DeliveryApi provider and an Android
 * Resources provider. create captures the two providers. Every get call resolves both providers
 * and passes the values through newInstance to the repository constructor.
 */
package ir.zentevia.data.delivery.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.delivery.remote.DeliveryApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryRepositoryImpl_Factory implements Factory<DeliveryRepositoryImpl> {
  public final Provider<DeliveryApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public DeliveryRepositoryImpl_Factory(Provider<DeliveryApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeliveryRepositoryImpl get() {
    // No instance is cached here, so two get calls return two separate repositories. They share
    // the API and Resources objects only if the providers return the same ones.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static DeliveryRepositoryImpl_Factory create(Provider<DeliveryApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new DeliveryRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static DeliveryRepositoryImpl newInstance(DeliveryApi api, Resources resources) {
    return new DeliveryRepositoryImpl(api, resources);
  }
}
