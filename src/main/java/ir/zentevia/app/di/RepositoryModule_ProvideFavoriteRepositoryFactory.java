/*
 * Supplies a FavoriteRepository for injection: the RepositoryModule and the FavoriteApi and
 * Resources providers are set once, and each get resolves the two providers and calls the module's
 * provideFavoriteRepository with the values. Results are not cached, so repeated calls reach the
 * module each time.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.favorite.remote.FavoriteApi;
import ir.zentevia.domain.favorite.repository.FavoriteRepository;

import javax.inject.Provider;

/**
 * Records view-model scope as metadata; this class does not enforce it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  public final RepositoryModule module;

  public final Provider<FavoriteApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideFavoriteRepositoryFactory(RepositoryModule module,
      Provider<FavoriteApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FavoriteRepository get() {
    return provideFavoriteRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideFavoriteRepositoryFactory create(RepositoryModule module,
      Provider<FavoriteApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideFavoriteRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Shared by get and by any caller holding plain values; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static FavoriteRepository provideFavoriteRepository(RepositoryModule instance,
      FavoriteApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteRepository(api, resources));
  }
}
