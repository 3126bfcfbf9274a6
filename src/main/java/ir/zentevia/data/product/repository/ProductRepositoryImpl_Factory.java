/*
 * Assembles a ProductRepositoryImpl from seven dependencies: the product, auction, user and
 * favorite APIs, the local store of last-visited products, Android Resources, and an
 * InterceptorHelper. The constructor, or the static create(), only stores the Providers. Nothing
 * is resolved until get() asks each Provider for a value and passes the results to newInstance().
 * newInstance() is the single place that calls the repository constructor, so callers holding
 * ready objects can bypass the Providers.
 */
package ir.zentevia.data.product.repository;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.core.network.InterceptorHelper;
import ir.zentevia.data.auction.remote.AuctionApi;
import ir.zentevia.data.favorite.remote.FavoriteApi;
import ir.zentevia.data.home.datasource.LastVisitedProductLocalDataSource;
import ir.zentevia.data.product.remote.ProductApi;
import ir.zentevia.data.user.remote.UserApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryImpl_Factory implements Factory<ProductRepositoryImpl> {
  /**
   * Each field is a Provider and not a value, so a dependency that is expensive or bound later is
   * resolved only when get() runs.
   */
  public final Provider<ProductApi> productApiProvider;

  public final Provider<AuctionApi> auctionApiProvider;

  public final Provider<UserApi> userApiProvider;

  public final Provider<FavoriteApi> favoriteApiProvider;

  public final Provider<LastVisitedProductLocalDataSource> lastVisitedProductLocalDataSourceProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<InterceptorHelper> interceptorHelperProvider;

  /**
   * The constructor only keeps references and calls no Provider, so building the factory cannot
   * fail on a missing dependency; such a failure would surface at the first get().
   */
  public ProductRepositoryImpl_Factory(Provider<ProductApi> productApiProvider,
      Provider<AuctionApi> auctionApiProvider, Provider<UserApi> userApiProvider,
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<LastVisitedProductLocalDataSource> lastVisitedProductLocalDataSourceProvider,
      Provider<Resources> resourcesProvider, Provider<InterceptorHelper> interceptorHelperProvider) {
    this.productApiProvider = productApiProvider;
    this.auctionApiProvider = auctionApiProvider;
    this.userApiProvider = userApiProvider;
    this.favoriteApiProvider = favoriteApiProvider;
    this.lastVisitedProductLocalDataSourceProvider = lastVisitedProductLocalDataSourceProvider;
    this.resourcesProvider = resourcesProvider;
    this.interceptorHelperProvider = interceptorHelperProvider;
  }

  @Override
  public ProductRepositoryImpl get() {
    // Every call reads all seven Providers, in the same order as the constructor parameters, and
    // returns a fresh repository. Two calls give two repositories, which share dependencies only
    // if those Providers hand back the same objects. A Provider that throws stops construction
    // before newInstance runs.
    return newInstance(productApiProvider.get(), auctionApiProvider.get(), userApiProvider.get(), favoriteApiProvider.get(), lastVisitedProductLocalDataSourceProvider.get(), resourcesProvider.get(), interceptorHelperProvider.get());
  }

  /**
   * Same effect as the constructor; it gives call sites a static entry point that matches the
   * other factories.
   */
  public static ProductRepositoryImpl_Factory create(Provider<ProductApi> productApiProvider,
      Provider<AuctionApi> auctionApiProvider, Provider<UserApi> userApiProvider,
      Provider<FavoriteApi> favoriteApiProvider,
      Provider<LastVisitedProductLocalDataSource> lastVisitedProductLocalDataSourceProvider,
      Provider<Resources> resourcesProvider, Provider<InterceptorHelper> interceptorHelperProvider) {
    return new ProductRepositoryImpl_Factory(productApiProvider, auctionApiProvider, userApiProvider, favoriteApiProvider, lastVisitedProductLocalDataSourceProvider, resourcesProvider, interceptorHelperProvider);
  }

  public static ProductRepositoryImpl newInstance(ProductApi productApi, AuctionApi auctionApi,
      UserApi userApi, FavoriteApi favoriteApi,
      LastVisitedProductLocalDataSource lastVisitedProductLocalDataSource, Resources resources,
      InterceptorHelper interceptorHelper) {
    // Argument order must stay aligned with ProductRepositoryImpl's constructor. Several
    // parameters have distinct API types, so a reorder among them would not compile, but it would
    // still need updating here and in get().
    return new ProductRepositoryImpl(productApi, auctionApi, userApi, favoriteApi, lastVisitedProductLocalDataSource, resources, interceptorHelper);
  }
}
