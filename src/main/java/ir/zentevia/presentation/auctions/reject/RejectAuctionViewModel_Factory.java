/*
 * Builds RejectAuctionViewModel instances for Dagger in two steps. First, newInstance passes the
 * two use cases, taken from their providers, to the constructor. Then
 * BaseViewModel_MembersInjector sets the Resources member. Because that member arrives only after
 * the constructor returns, the constructor body cannot rely on it.
 */
package ir.zentevia.presentation.auctions.reject;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.GetListRejectAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.VerifyAuctionToSuggestionUserUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RejectAuctionViewModel_Factory implements Factory<RejectAuctionViewModel> {
  public final Provider<GetListRejectAuctionsUseCase> getListRejectAuctionsUseCaseProvider;

  public final Provider<VerifyAuctionToSuggestionUserUseCase> verifyAuctionToSuggestionUserUseCaseProvider;

  // Not a constructor argument; it is consumed only by the member-injection step in get().
  public final Provider<Resources> resourcesProvider;

  public RejectAuctionViewModel_Factory(
      Provider<GetListRejectAuctionsUseCase> getListRejectAuctionsUseCaseProvider,
      Provider<VerifyAuctionToSuggestionUserUseCase> verifyAuctionToSuggestionUserUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListRejectAuctionsUseCaseProvider = getListRejectAuctionsUseCaseProvider;
    this.verifyAuctionToSuggestionUserUseCaseProvider = verifyAuctionToSuggestionUserUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RejectAuctionViewModel get() {
    // Providers are asked left to right, use cases first. A throwing provider stops construction
    // before resources is requested.
    RejectAuctionViewModel instance = newInstance(getListRejectAuctionsUseCaseProvider.get(), verifyAuctionToSuggestionUserUseCaseProvider.get());
    // Runs after construction, so the instance returned from get() always has had injectResources
    // applied.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Stores the three providers without calling any of them.
  public static RejectAuctionViewModel_Factory create(
      Provider<GetListRejectAuctionsUseCase> getListRejectAuctionsUseCaseProvider,
      Provider<VerifyAuctionToSuggestionUserUseCase> verifyAuctionToSuggestionUserUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new RejectAuctionViewModel_Factory(getListRejectAuctionsUseCaseProvider, verifyAuctionToSuggestionUserUseCaseProvider, resourcesProvider);
  }

  // Builds the view model without member injection. Callers using only this method must set
  // Resources themselves, for example through RejectAuctionViewModel_MembersInjector.
  public static RejectAuctionViewModel newInstance(
      GetListRejectAuctionsUseCase getListRejectAuctionsUseCase,
      VerifyAuctionToSuggestionUserUseCase verifyAuctionToSuggestionUserUseCase) {
    return new RejectAuctionViewModel(getListRejectAuctionsUseCase, verifyAuctionToSuggestionUserUseCase);
  }
}
