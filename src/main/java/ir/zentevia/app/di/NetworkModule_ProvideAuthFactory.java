/*
 * Dagger Factory for AuthApi: get() resolves Retrofit and passes it to
 * NetworkModule.provideAuth(), whose result is returned after a null check. create() only wraps
 * the constructor, and the static provideAuth() gives the same result to a caller that already
 * holds the module and Retrofit.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.auth.remote.AuthApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuthFactory implements Factory<AuthApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuthFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuth(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuthFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuthFactory(module, retrofitProvider);
  }

  /**
   * A null AuthApi from the module throws a NullPointerException here.
   */
  public static AuthApi provideAuth(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuth(retrofit));
  }
}
