/*
 * Dagger Factory for DeliveryApi: get() obtains Retrofit through retrofitProvider and returns what
 * NetworkModule.provideDelivery() builds from it. The module and provider are fixed at
 * construction, through create() or the constructor. The Singleton scope is recorded as metadata
 * only, and no instance is kept here.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.delivery.remote.DeliveryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDeliveryFactory implements Factory<DeliveryApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDeliveryFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    return provideDelivery(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDeliveryFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDeliveryFactory(module, retrofitProvider);
  }

  /**
   * A null from provideDelivery() is rejected with a NullPointerException before it can be
   * injected.
   */
  public static DeliveryApi provideDelivery(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDelivery(retrofit));
  }
}
