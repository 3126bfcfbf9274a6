/*
 * Provides FavoriteRepositoryImpl objects to Dagger, built from a FavoriteApi provider and a
 * Resources provider. create makes the factory around the two providers. get fetches one value
 * from each provider and delegates to newInstance, which invokes the constructor.
 */
package ir.zentevia.data.favorite.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.favorite.remote.FavoriteApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  public final Provider<FavoriteApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public FavoriteRepositoryImpl_Factory(Provider<FavoriteApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    // Both providers are consulted on every call in argument order, so each repository gets
    // whatever the providers return at that moment.
    return newInstance(apiProvider.get(), resourcesProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(Provider<FavoriteApi> apiProvider,
      Provider<Resources> resourcesProvider) {
    return new FavoriteRepositoryImpl_Factory(apiProvider, resourcesProvider);
  }

  public static FavoriteRepositoryImpl newInstance(FavoriteApi api, Resources resources) {
    return new FavoriteRepositoryImpl(api, resources);
  }
}
