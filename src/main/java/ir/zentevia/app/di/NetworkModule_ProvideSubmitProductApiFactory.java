/*
 * Supplies SubmitProductApi objects to Dagger. get() resolves a Retrofit through retrofitProvider
 * and forwards it, with the held NetworkModule, to the static provideSubmitProductApi, which calls
 * the module and rejects null.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.submitProduct.remote.SubmitProductApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideSubmitProductApiFactory implements Factory<SubmitProductApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSubmitProductApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubmitProductApi get() {
    // Each call re-resolves Retrofit and invokes the module again, so this class keeps no
    // SubmitProductApi between calls.
    return provideSubmitProductApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSubmitProductApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSubmitProductApiFactory(module, retrofitProvider);
  }

  public static SubmitProductApi provideSubmitProductApi(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, rather
    // than letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSubmitProductApi(retrofit));
  }
}
