/*
 * Supplies an AuctionRepository for injection by combining the RepositoryModule fixed at
 * construction with an AuctionApi and Resources taken from two providers. get has no cache of its
 * own, so every call asks both providers and invokes the module method anew.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.data.auction.remote.AuctionApi;
import ir.zentevia.domain.auction.repository.AuctionRepository;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAuctionRepositoryFactory implements Factory<AuctionRepository> {
  public final RepositoryModule module;

  public final Provider<AuctionApi> apiProvider;

  public final Provider<Resources> resourcesProvider;

  public RepositoryModule_ProvideAuctionRepositoryFactory(RepositoryModule module,
      Provider<AuctionApi> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuctionRepository get() {
    // Java evaluates arguments left to right, so the api provider is asked first, and if it
    // throws, the resources provider is never asked.
    return provideAuctionRepository(module, apiProvider.get(), resourcesProvider.get());
  }

  public static RepositoryModule_ProvideAuctionRepositoryFactory create(RepositoryModule module,
      Provider<AuctionApi> apiProvider, Provider<Resources> resourcesProvider) {
    return new RepositoryModule_ProvideAuctionRepositoryFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
   */
  public static AuctionRepository provideAuctionRepository(RepositoryModule instance,
      AuctionApi api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuctionRepository(api, resources));
  }
}
