/*
 * Dagger Factory for AuctionApi: get() takes Retrofit from its provider and calls
 * NetworkModule.provideAuctionApi() with it. Like the other NetworkModule factories here, it is
 * Singleton by metadata, holds no instance itself, and turns a null from the module into a
 * NullPointerException.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.auction.remote.AuctionApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAuctionApiFactory implements Factory<AuctionApi> {
  public final NetworkModule module;

  /**
   * Read on every get(), so each request for AuctionApi also requests Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAuctionApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuctionApi get() {
    return provideAuctionApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAuctionApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAuctionApiFactory(module, retrofitProvider);
  }

  public static AuctionApi provideAuctionApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionApi(retrofit));
  }
}
