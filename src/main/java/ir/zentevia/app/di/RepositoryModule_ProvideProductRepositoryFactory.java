/*
 * Assembles a ProductRepository from seven inputs: product, auction, favorite and user APIs, a
 * last-visited-product local data source, Resources and an InterceptorHelper. get() resolves every
 * provider and passes the values, in a fixed order, to the static provideProductRepository, which
 * calls RepositoryModule.provideProductRepository and null-checks the result. The constructor,
 * create() and the static helper all take these dependencies in the same order. Because each
 * parameter has a distinct type, a misplaced argument fails to compile rather than being swapped
 * silently.
 */
package ir.zentevia.app.di;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.network.InterceptorHelper;
import ir.zentevia.data.auction.remote.AuctionApi;
import ir.zentevia.data.favorite.remote.FavoriteApi;
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource;
import ir.zentevia.data.product.remote.ProductApi;
import ir.zentevia.data.user.remote.UserApi;
import ir.zentevia.domain.product.repository.ProductRepository;

import javax.inject.Provider;

/**
 * The scope appears only as annotation metadata; this class itself returns a fresh module result
 * on every get().
 */
@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideProductRepositoryFactory implements Factory<ProductRepository> {
  public final RepositoryModule module;

  public final Provider<ProductApi> productApiProvider;

  public final Provider<AuctionApi> auctionApiProvider;

  public final Provider<FavoriteApi> favoriteApiProvider;

  public final Provider<UserApi> userApiProvider;

  /**
   * The one provider here that comes from a local data source rather than a remote API package;
   * like the others, it is resolved on each get(), not at construction.
   */
  public final Provider<LastVisitedProductLocalDataSource> lastVisitedProductDataSourceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<InterceptorHelper> interceptorHelperProvider;

  public RepositoryModule_ProvideProductRepositoryFactory(RepositoryModule module,
      Provider<ProductApi> productApiProvider, Provider<AuctionApi> auctionApiProvider,
      Provider<FavoriteApi> favoriteApiProvider, Provider<UserApi> userApiProvider,
      Provider<LastVisitedProductLocalDataSource> lastVisitedProductDataSourceProvider,
      Provider<Resources> resourcesProvider, Provider<InterceptorHelper> interceptorHelperProvider) {
    this.module = module;
    this.productApiProvider = productApiProvider;
    this.auctionApiProvider = auctionApiProvider;
    this.favoriteApiProvider = favoriteApiProvider;
    this.userApiProvider = userApiProvider;
    this.lastVisitedProductDataSourceProvider = lastVisitedProductDataSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
  }

  @Override
  public ProductRepository get() {
    // Seven provider lookups run here in argument order, from productApi to interceptorHelper; an
    // exception in any lookup stops the remaining ones and skips the module call.
    return provideProductRepository(module, productApiProvider.get(), auctionApiProvider.get(), favoriteApiProvider.get(), userApiProvider.get(), lastVisitedProductDataSourceProvider.get(), resourcesProvider.get(), interceptorHelperProvider.get());
  }

  /**
   * Takes the module and the seven providers in the same order as the constructor and only stores
   * them, so no provider is resolved until get().
   */
  public static RepositoryModule_ProvideProductRepositoryFactory create(RepositoryModule module,
      Provider<ProductApi> productApiProvider, Provider<AuctionApi> auctionApiProvider,
      Provider<FavoriteApi> favoriteApiProvider, Provider<UserApi> userApiProvider,
      Provider<LastVisitedProductLocalDataSource> lastVisitedProductDataSourceProvider,
      Provider<Resources> resourcesProvider, Provider<InterceptorHelper> interceptorHelperProvider) {
    return new RepositoryModule_ProvideProductRepositoryFactory(module, productApiProvider, auctionApiProvider, favoriteApiProvider, userApiProvider, lastVisitedProductDataSourceProvider, resourcesProvider, interceptorHelperProvider);
  }

  public static ProductRepository provideProductRepository(RepositoryModule instance,
      ProductApi productApi, AuctionApi auctionApi, FavoriteApi favoriteApi, UserApi userApi,
      LastVisitedProductLocalDataSource lastVisitedProductDataSource, Resources resources,
      InterceptorHelper interceptorHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null ProductRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository(productApi, auctionApi, favoriteApi, userApi, lastVisitedProductDataSource, resources, interceptorHelper));
  }
}
