/*
 * Supplies DiscountApi objects to Dagger. get() pulls a Retrofit from the provider and passes it,
 * with the held NetworkModule, to the static provideDiscountApi, which calls the module method and
 * rejects a null result.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.discount.remote.DiscountApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideDiscountApiFactory implements Factory<DiscountApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideDiscountApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscountApi get() {
    // No caching happens here. Every call fetches Retrofit again and asks the module for a new
    // result, despite the Singleton scope metadata.
    return provideDiscountApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDiscountApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDiscountApiFactory(module, retrofitProvider);
  }

  public static DiscountApi provideDiscountApi(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscountApi(retrofit));
  }
}
