/*
 * Builds ProductDetailsViewModel instances for Hilt from thirteen use-case providers and one
 * Resources provider. get() pulls a value from every provider, passes the thirteen use cases to
 * the constructor through newInstance, and then sets Resources on the finished object through
 * BaseViewModel_MembersInjector. Resources is therefore not available inside the view model's
 * constructor, only after get() returns. create and newInstance are static entry points: create
 * wraps the providers in a factory, while newInstance builds a bare instance with no Resources
 * set.
 */
package ir.zentevia.presentation.product.details;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.FollowTheAuctionUseCase;
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionByIdUseCase;
import ir.zentevia.domain.auction.usecase.SubmitRequestToPayAuctionUseCase;
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.domain.favorite.usecase.AddProductToFavorite;
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCase;
import ir.zentevia.domain.product.usecase.GetInventoryOfProductUseCase;
import ir.zentevia.domain.product.usecase.GetListProductAttributeUseCase;
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase;
import ir.zentevia.domain.product.usecase.GetProductDescriptionUseCase;
import ir.zentevia.domain.product.usecase.GetProductDetailUseCase;
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase;
import ir.zentevia.domain.product.usecase.ReportViolationsProductUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailsViewModel_Factory implements Factory<ProductDetailsViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get() runs, and
   * every get() call asks the providers again.
   */
  public final Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider;

  public final Provider<AddProductToFavorite> addProductToFavoriteProvider;

  public final Provider<FollowTheAuctionUseCase> followTheAuctionUseCaseProvider;

  public final Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider;

  public final Provider<GetListProductAttributeUseCase> getListProductAttributeUseCaseProvider;

  public final Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider;

  public final Provider<GetInventoryOfProductUseCase> getInventoryOfProductUseCaseProvider;

  public final Provider<GetPostPriceUseCase> getPostPriceUseCaseProvider;

  public final Provider<RemoveProductsOfSellerUseCase> removeProductsOfSellerUseCaseProvider;

  public final Provider<SubmitRequestToPayAuctionUseCase> submitRequestToPayAuctionUseCaseProvider;

  public final Provider<ReportViolationsProductUseCase> reportViolationsProductUseCaseProvider;

  public final Provider<RemoveFollowingAuctionByIdUseCase> removeFollowingAuctionByIdUseCaseProvider;

  public final Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider;

  /**
   * The only provider not passed to the constructor; it feeds the member injection step in get().
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Only stores the fourteen providers and calls none of them, so building the factory has no side
   * effects and cannot fail because of a dependency.
   */
  public ProductDetailsViewModel_Factory(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<AddProductToFavorite> addProductToFavoriteProvider,
      Provider<FollowTheAuctionUseCase> followTheAuctionUseCaseProvider,
      Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider,
      Provider<GetListProductAttributeUseCase> getListProductAttributeUseCaseProvider,
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider,
      Provider<GetInventoryOfProductUseCase> getInventoryOfProductUseCaseProvider,
      Provider<GetPostPriceUseCase> getPostPriceUseCaseProvider,
      Provider<RemoveProductsOfSellerUseCase> removeProductsOfSellerUseCaseProvider,
      Provider<SubmitRequestToPayAuctionUseCase> submitRequestToPayAuctionUseCaseProvider,
      Provider<ReportViolationsProductUseCase> reportViolationsProductUseCaseProvider,
      Provider<RemoveFollowingAuctionByIdUseCase> removeFollowingAuctionByIdUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // The parameter order here must match create and the field list; two providers of the same
    // type swapped by position would still compile.
    this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
    this.addProductToFavoriteProvider = addProductToFavoriteProvider;
    this.followTheAuctionUseCaseProvider = followTheAuctionUseCaseProvider;
    this.removeFavoriteProductUseCaseProvider = removeFavoriteProductUseCaseProvider;
    this.getListProductAttributeUseCaseProvider = getListProductAttributeUseCaseProvider;
    this.getProductDescriptionUseCaseProvider = getProductDescriptionUseCaseProvider;
    this.getInventoryOfProductUseCaseProvider = getInventoryOfProductUseCaseProvider;
    this.getPostPriceUseCaseProvider = getPostPriceUseCaseProvider;
    this.removeProductsOfSellerUseCaseProvider = removeProductsOfSellerUseCaseProvider;
    this.submitRequestToPayAuctionUseCaseProvider = submitRequestToPayAuctionUseCaseProvider;
    this.reportViolationsProductUseCaseProvider = reportViolationsProductUseCaseProvider;
    this.removeFollowingAuctionByIdUseCaseProvider = removeFollowingAuctionByIdUseCaseProvider;
    this.addItemToBasketLocalUseCaseProvider = addItemToBasketLocalUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call yields a new ProductDetailsViewModel; whether the use cases inside are shared
   * between calls depends on how their providers are scoped.
   */
  @Override
  public ProductDetailsViewModel get() {
    // The providers are queried left to right in constructor order, and the values go straight
    // into newInstance; a provider that throws stops construction before any object exists.
    ProductDetailsViewModel instance = newInstance(getProductDetailUseCaseProvider.get(), addProductToFavoriteProvider.get(), followTheAuctionUseCaseProvider.get(), removeFavoriteProductUseCaseProvider.get(), getListProductAttributeUseCaseProvider.get(), getProductDescriptionUseCaseProvider.get(), getInventoryOfProductUseCaseProvider.get(), getPostPriceUseCaseProvider.get(), removeProductsOfSellerUseCaseProvider.get(), submitRequestToPayAuctionUseCaseProvider.get(), reportViolationsProductUseCaseProvider.get(), removeFollowingAuctionByIdUseCaseProvider.get(), addItemToBasketLocalUseCaseProvider.get());
    // Member injection runs after construction because Resources is a base-class field, not a
    // constructor parameter, so code in the constructor that touches it would see it unset.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    // Returned only after both construction and member injection, so callers of get() always
    // receive an instance with Resources set.
    return instance;
  }

  /**
   * Static factory method equivalent to the constructor, with the same fourteen providers in the
   * same order.
   */
  public static ProductDetailsViewModel_Factory create(
      Provider<GetProductDetailUseCase> getProductDetailUseCaseProvider,
      Provider<AddProductToFavorite> addProductToFavoriteProvider,
      Provider<FollowTheAuctionUseCase> followTheAuctionUseCaseProvider,
      Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider,
      Provider<GetListProductAttributeUseCase> getListProductAttributeUseCaseProvider,
      Provider<GetProductDescriptionUseCase> getProductDescriptionUseCaseProvider,
      Provider<GetInventoryOfProductUseCase> getInventoryOfProductUseCaseProvider,
      Provider<GetPostPriceUseCase> getPostPriceUseCaseProvider,
      Provider<RemoveProductsOfSellerUseCase> removeProductsOfSellerUseCaseProvider,
      Provider<SubmitRequestToPayAuctionUseCase> submitRequestToPayAuctionUseCaseProvider,
      Provider<ReportViolationsProductUseCase> reportViolationsProductUseCaseProvider,
      Provider<RemoveFollowingAuctionByIdUseCase> removeFollowingAuctionByIdUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ProductDetailsViewModel_Factory(getProductDetailUseCaseProvider, addProductToFavoriteProvider, followTheAuctionUseCaseProvider, removeFavoriteProductUseCaseProvider, getListProductAttributeUseCaseProvider, getProductDescriptionUseCaseProvider, getInventoryOfProductUseCaseProvider, getPostPriceUseCaseProvider, removeProductsOfSellerUseCaseProvider, submitRequestToPayAuctionUseCaseProvider, reportViolationsProductUseCaseProvider, removeFollowingAuctionByIdUseCaseProvider, addItemToBasketLocalUseCaseProvider, resourcesProvider);
  }

  /**
   * Builds the view model from ready values rather than providers and skips Resources entirely; a
   * caller using this alone must inject Resources itself, for example through
   * ProductDetailsViewModel_MembersInjector.
   */
  public static ProductDetailsViewModel newInstance(
      GetProductDetailUseCase getProductDetailUseCase,
      AddProductToFavorite addProductToFavorite,
      FollowTheAuctionUseCase followTheAuctionUseCase,
      RemoveFavoriteProductUseCase removeFavoriteProductUseCase,
      GetListProductAttributeUseCase getListProductAttributeUseCase,
      GetProductDescriptionUseCase getProductDescriptionUseCase,
      GetInventoryOfProductUseCase getInventoryOfProductUseCase,
      GetPostPriceUseCase getPostPriceUseCase,
      RemoveProductsOfSellerUseCase removeProductsOfSellerUseCase,
      SubmitRequestToPayAuctionUseCase submitRequestToPayAuctionUseCase,
      ReportViolationsProductUseCase reportViolationsProductUseCase,
      RemoveFollowingAuctionByIdUseCase removeFollowingAuctionByIdUseCase,
      AddItemToBasketLocalUseCase addItemToBasketLocalUseCase) {
    // The arguments are passed in declared order to the view model constructor, which takes
    // exactly these thirteen use cases.
    return new ProductDetailsViewModel(getProductDetailUseCase, addProductToFavorite, followTheAuctionUseCase, removeFavoriteProductUseCase, getListProductAttributeUseCase, getProductDescriptionUseCase, getInventoryOfProductUseCase, getPostPriceUseCase, removeProductsOfSellerUseCase, submitRequestToPayAuctionUseCase, reportViolationsProductUseCase, removeFollowingAuctionByIdUseCase, addItemToBasketLocalUseCase);
  }
}
