/*
 * Dagger Factory for BasketApi, built by NetworkModule.provideBasketApi() from the Retrofit its
 * provider returns. All work happens in get(): construction only stores the module and provider,
 * so creating this factory does not touch Retrofit.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.basket.remote.BasketApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBasketApiFactory implements Factory<BasketApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBasketApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketApi get() {
    return provideBasketApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBasketApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBasketApiFactory(module, retrofitProvider);
  }

  /**
   * Passes the module's result through Dagger's provides null check, so a null BasketApi becomes a
   * NullPointerException at injection time.
   */
  public static BasketApi provideBasketApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBasketApi(retrofit));
  }
}
