/*
 * Builds AuctionBidViewModel instances for Dagger from six providers. Five use cases go to the
 * constructor, and a Resources value is set afterwards through the base view model's injector.
 * get() resolves every provider once per call, builds the view model via newInstance and only then
 * injects Resources. create wraps the constructor so the factory can be built from providers
 * alone, while newInstance builds the view model from already-resolved use cases.
 */
package ir.zentevia.presentation.auctions.bid;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.GetAuctionInfoUseCase;
import ir.zentevia.domain.auction.usecase.GetListAuctionBidsUseCase;
import ir.zentevia.domain.auction.usecase.SubmitBidToUserUseCase;
import ir.zentevia.domain.auction.usecase.SubmitBidUseCase;
import ir.zentevia.domain.product.usecase.GetPostPriceUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuctionBidViewModel_Factory implements Factory<AuctionBidViewModel> {
  // Each provider field is resolved only inside get(); the fields are final, so the constructor
  // sets them once.
  public final Provider<GetListAuctionBidsUseCase> listAuctionBidsUseCaseProvider;

  public final Provider<SubmitBidToUserUseCase> submitBidToUserUseCaseProvider;

  public final Provider<GetAuctionInfoUseCase> auctionInfoUseCaseProvider;

  public final Provider<GetPostPriceUseCase> postPriceUseCaseProvider;

  public final Provider<SubmitBidUseCase> submitBidUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public AuctionBidViewModel_Factory(
      Provider<GetListAuctionBidsUseCase> listAuctionBidsUseCaseProvider,
      Provider<SubmitBidToUserUseCase> submitBidToUserUseCaseProvider,
      Provider<GetAuctionInfoUseCase> auctionInfoUseCaseProvider,
      Provider<GetPostPriceUseCase> postPriceUseCaseProvider,
      Provider<SubmitBidUseCase> submitBidUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listAuctionBidsUseCaseProvider = listAuctionBidsUseCaseProvider;
    this.submitBidToUserUseCaseProvider = submitBidToUserUseCaseProvider;
    this.auctionInfoUseCaseProvider = auctionInfoUseCaseProvider;
    this.postPriceUseCaseProvider = postPriceUseCaseProvider;
    this.submitBidUseCaseProvider = submitBidUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuctionBidViewModel get() {
    // Argument order must follow the AuctionBidViewModel constructor: bid list, submit bid to
    // user, auction info, post price, submit bid. The two submit use cases have distinct types, so
    // swapping them fails to compile rather than silently miswiring.
    AuctionBidViewModel instance = newInstance(listAuctionBidsUseCaseProvider.get(), submitBidToUserUseCaseProvider.get(), auctionInfoUseCaseProvider.get(), postPriceUseCaseProvider.get(), submitBidUseCaseProvider.get());
    // Resources comes last because it is injected into the constructed object, not passed to the
    // constructor.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static AuctionBidViewModel_Factory create(
      Provider<GetListAuctionBidsUseCase> listAuctionBidsUseCaseProvider,
      Provider<SubmitBidToUserUseCase> submitBidToUserUseCaseProvider,
      Provider<GetAuctionInfoUseCase> auctionInfoUseCaseProvider,
      Provider<GetPostPriceUseCase> postPriceUseCaseProvider,
      Provider<SubmitBidUseCase> submitBidUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new AuctionBidViewModel_Factory(listAuctionBidsUseCaseProvider, submitBidToUserUseCaseProvider, auctionInfoUseCaseProvider, postPriceUseCaseProvider, submitBidUseCaseProvider, resourcesProvider);
  }

  public static AuctionBidViewModel newInstance(GetListAuctionBidsUseCase listAuctionBidsUseCase,
      SubmitBidToUserUseCase submitBidToUserUseCase, GetAuctionInfoUseCase auctionInfoUseCase,
      GetPostPriceUseCase postPriceUseCase, SubmitBidUseCase submitBidUseCase) {
    return new AuctionBidViewModel(listAuctionBidsUseCase, submitBidToUserUseCase, auctionInfoUseCase, postPriceUseCase, submitBidUseCase);
  }
}
