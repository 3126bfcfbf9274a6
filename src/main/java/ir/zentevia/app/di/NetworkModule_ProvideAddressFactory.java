/*
 * Dagger Factory for AddressApi: each get() resolves Retrofit through retrofitProvider and passes
 * it to NetworkModule.provideAddress(), which returns the API object. The Singleton scope is
 * recorded as metadata only; this class calls the module afresh on every get() and keeps nothing.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.address.remote.AddressApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAddressFactory implements Factory<AddressApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAddressFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApi get() {
    return provideAddress(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAddressFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAddressFactory(module, retrofitProvider);
  }

  /**
   * A null from provideAddress() raises a NullPointerException, so a missing API object is caught
   * when injection runs.
   */
  public static AddressApi provideAddress(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddress(retrofit));
  }
}
