/*
 * Builds FollowingAuctionViewModel instances for Dagger. get() resolves the listing and removal
 * use case providers and passes them to the constructor through newInstance. It then sets
 * Resources on the result with the base view model's injector. The constructor stores the three
 * providers without resolving them, so each get() call builds a new view model and calls every
 * provider once.
 */
package ir.zentevia.presentation.auctions.following;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.GetListFollowingAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.RemoveFollowingAuctionUseCase;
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
public final class FollowingAuctionViewModel_Factory implements Factory<FollowingAuctionViewModel> {
  public final Provider<GetListFollowingAuctionsUseCase> listFollowingAuctionsUseCaseProvider;

  public final Provider<RemoveFollowingAuctionUseCase> removeFollowingAuctionUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public FollowingAuctionViewModel_Factory(
      Provider<GetListFollowingAuctionsUseCase> listFollowingAuctionsUseCaseProvider,
      Provider<RemoveFollowingAuctionUseCase> removeFollowingAuctionUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listFollowingAuctionsUseCaseProvider = listFollowingAuctionsUseCaseProvider;
    this.removeFollowingAuctionUseCaseProvider = removeFollowingAuctionUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FollowingAuctionViewModel get() {
    // The two use cases go in constructor order, listing first and then removal; their types
    // differ, so a swap would not compile.
    FollowingAuctionViewModel instance = newInstance(listFollowingAuctionsUseCaseProvider.get(), removeFollowingAuctionUseCaseProvider.get());
    // Injection must follow construction; without this line the base class Resources member would
    // never receive the provider's value.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static FollowingAuctionViewModel_Factory create(
      Provider<GetListFollowingAuctionsUseCase> listFollowingAuctionsUseCaseProvider,
      Provider<RemoveFollowingAuctionUseCase> removeFollowingAuctionUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new FollowingAuctionViewModel_Factory(listFollowingAuctionsUseCaseProvider, removeFollowingAuctionUseCaseProvider, resourcesProvider);
  }

  // newInstance is the one place in this factory that calls the constructor, and it serves both
  // get() and any caller holding resolved use cases.
  public static FollowingAuctionViewModel newInstance(
      GetListFollowingAuctionsUseCase listFollowingAuctionsUseCase,
      RemoveFollowingAuctionUseCase removeFollowingAuctionUseCase) {
    return new FollowingAuctionViewModel(listFollowingAuctionsUseCase, removeFollowingAuctionUseCase);
  }
}
