/*
 * Gives Dagger SupportApi instances built by the held NetworkModule from a Retrofit that get()
 * obtains from retrofitProvider, and refuses null results.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.support.remote.SupportApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded as metadata only. This class caches nothing and calls the module
 * on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSupportApiFactory implements Factory<SupportApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSupportApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SupportApi get() {
    return provideSupportApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSupportApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSupportApiFactory(module, retrofitProvider);
  }

  public static SupportApi provideSupportApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportApi(retrofit));
  }
}
