/*
 * Creates NewAuthApi objects for injection from a NetworkModule and a Retrofit provider. get()
 * resolves Retrofit and hands off to the static provideNewAuthApi, which delegates to the module
 * and refuses null.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.auth.remote.NewAuthApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideNewAuthApiFactory implements Factory<NewAuthApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNewAuthApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewAuthApi get() {
    // Every call resolves Retrofit and asks the module again. This factory holds no instance it
    // has created.
    return provideNewAuthApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNewAuthApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNewAuthApiFactory(module, retrofitProvider);
  }

  public static NewAuthApi provideNewAuthApi(NetworkModule instance, Retrofit retrofit) {
    // NullPointerException results when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNewAuthApi(retrofit));
  }
}
