/*
 * Dagger Factory for ConfigApi: it resolves Retrofit from its provider and hands it to
 * NetworkModule.provideConfigApi(). Every call to get() repeats both steps, since neither the
 * Retrofit nor the ConfigApi is stored in this class.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.config.remote.ConfigApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideConfigApiFactory implements Factory<ConfigApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConfigApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return provideConfigApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideConfigApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConfigApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the module and Retrofit are already at hand; a null
   * result fails with a NullPointerException.
   */
  public static ConfigApi provideConfigApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigApi(retrofit));
  }
}
