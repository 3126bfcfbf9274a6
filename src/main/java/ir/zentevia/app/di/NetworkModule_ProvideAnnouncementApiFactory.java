/*
 * Dagger Factory for AnnouncementApi, built from Retrofit by
 * NetworkModule.provideAnnouncementApi(). The Retrofit dependency arrives through a Provider
 * rather than as an instance, so it is resolved only when get() runs, not when the factory is
 * constructed through create().
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.announcement.remote.AnnouncementApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAnnouncementApiFactory implements Factory<AnnouncementApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnnouncementApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementApi get() {
    return provideAnnouncementApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnnouncementApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnnouncementApiFactory(module, retrofitProvider);
  }

  /**
   * Static path shared with get(): the module's result goes through Dagger's provides null check
   * and throws a NullPointerException if it is null.
   */
  public static AnnouncementApi provideAnnouncementApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnnouncementApi(retrofit));
  }
}
