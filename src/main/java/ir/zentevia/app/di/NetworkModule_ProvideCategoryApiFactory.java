/*
 * Dagger Factory for CategoryApi: each get() resolves Retrofit through retrofitProvider and
 * returns NetworkModule.provideCategoryApi(retrofit). The recorded Singleton scope is metadata
 * only; the factory keeps no CategoryApi, so any reuse depends on how get() is called.
 */
package ir.zentevia.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.category.remote.CategoryApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCategoryApiFactory implements Factory<CategoryApi> {
  public final NetworkModule module;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCategoryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CategoryApi get() {
    return provideCategoryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point shared with get(); the null check here throws a NullPointerException if the
   * module returns null.
   */
  public static CategoryApi provideCategoryApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryApi(retrofit));
  }
}
