/*
 * Builds PayableAuctionViewModel instances for Dagger. The factory holds one Provider per
 * dependency, and each get() call asks every provider for a value. It passes the three use cases
 * to the constructor through newInstance, then sets the Resources member through
 * BaseViewModel_MembersInjector. Because the member is set only after construction finishes, the
 * view model's constructor body cannot rely on resources being present.
 */
package ir.zentevia.presentation.auctions.payable;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.GetListPayableAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.SubmitRequestToPayAuctionUseCase;
import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayableAuctionViewModel_Factory implements Factory<PayableAuctionViewModel> {
  public final Provider<GetListPayableAuctionsUseCase> getListPayableAuctionsUseCaseProvider;

  public final Provider<SubmitRequestToPayAuctionUseCase> submitRequestToPayAuctionUseCaseProvider;

  public final Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider;

  // Kept apart from the three use-case providers because Resources goes in by member injection
  // after construction, not through the constructor.
  public final Provider<Resources> resourcesProvider;

  public PayableAuctionViewModel_Factory(
      Provider<GetListPayableAuctionsUseCase> getListPayableAuctionsUseCaseProvider,
      Provider<SubmitRequestToPayAuctionUseCase> submitRequestToPayAuctionUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListPayableAuctionsUseCaseProvider = getListPayableAuctionsUseCaseProvider;
    this.submitRequestToPayAuctionUseCaseProvider = submitRequestToPayAuctionUseCaseProvider;
    this.addItemToBasketLocalUseCaseProvider = addItemToBasketLocalUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PayableAuctionViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order. If
    // one throws, the later ones are never asked and no instance is built. All three parameter
    // types differ, so a swapped order fails to compile rather than passing the wrong object.
    PayableAuctionViewModel instance = newInstance(getListPayableAuctionsUseCaseProvider.get(), submitRequestToPayAuctionUseCaseProvider.get(), addItemToBasketLocalUseCaseProvider.get());
    // Resources is requested only after the constructor returns, so it is set before the caller
    // receives the instance.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Only wraps the four providers; no dependency is resolved until get() is called.
  public static PayableAuctionViewModel_Factory create(
      Provider<GetListPayableAuctionsUseCase> getListPayableAuctionsUseCaseProvider,
      Provider<SubmitRequestToPayAuctionUseCase> submitRequestToPayAuctionUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new PayableAuctionViewModel_Factory(getListPayableAuctionsUseCaseProvider, submitRequestToPayAuctionUseCaseProvider, addItemToBasketLocalUseCaseProvider, resourcesProvider);
  }

  // Constructs the view model without member injection, so an instance made only through this
  // method has no Resources set.
  public static PayableAuctionViewModel newInstance(
      GetListPayableAuctionsUseCase getListPayableAuctionsUseCase,
      SubmitRequestToPayAuctionUseCase submitRequestToPayAuctionUseCase,
      AddItemToBasketLocalUseCase addItemToBasketLocalUseCase) {
    return new PayableAuctionViewModel(getListPayableAuctionsUseCase, submitRequestToPayAuctionUseCase, addItemToBasketLocalUseCase);
  }
}
