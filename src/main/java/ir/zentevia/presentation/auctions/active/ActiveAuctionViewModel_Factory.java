/*
 * Builds ActiveAuctionViewModel instances for Dagger from three stored providers. get() resolves
 * the two use case providers and passes them to the constructor through newInstance. It then sets
 * the Resources member on the new object through the base view model's injector. Construction must
 * come first, because member injection needs an existing instance. create wraps the constructor so
 * the factory can be built from providers alone, and newInstance builds the view model from use
 * cases that are already resolved.
 */
package ir.zentevia.presentation.auctions.active;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.GetListActiveAuctionsUseCase;
import ir.zentevia.domain.auction.usecase.RemoveAuctionByIdUseCase;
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
public final class ActiveAuctionViewModel_Factory implements Factory<ActiveAuctionViewModel> {
  public final Provider<GetListActiveAuctionsUseCase> listActiveAuctionsUseCaseProvider;

  public final Provider<RemoveAuctionByIdUseCase> removeAuctionByIdUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public ActiveAuctionViewModel_Factory(
      Provider<GetListActiveAuctionsUseCase> listActiveAuctionsUseCaseProvider,
      Provider<RemoveAuctionByIdUseCase> removeAuctionByIdUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // Providers are stored, not resolved, so each dependency is fetched only when get() runs, once
    // per view model built.
    this.listActiveAuctionsUseCaseProvider = listActiveAuctionsUseCaseProvider;
    this.removeAuctionByIdUseCaseProvider = removeAuctionByIdUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ActiveAuctionViewModel get() {
    ActiveAuctionViewModel instance = newInstance(listActiveAuctionsUseCaseProvider.get(), removeAuctionByIdUseCaseProvider.get());
    // Resources is set after construction rather than passed in, because it is a member of the
    // base view model filled by its own injector; each get() call fetches it again from the
    // provider.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ActiveAuctionViewModel_Factory create(
      Provider<GetListActiveAuctionsUseCase> listActiveAuctionsUseCaseProvider,
      Provider<RemoveAuctionByIdUseCase> removeAuctionByIdUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ActiveAuctionViewModel_Factory(listActiveAuctionsUseCaseProvider, removeAuctionByIdUseCaseProvider, resourcesProvider);
  }

  public static ActiveAuctionViewModel newInstance(
      GetListActiveAuctionsUseCase listActiveAuctionsUseCase,
      RemoveAuctionByIdUseCase removeAuctionByIdUseCase) {
    return new ActiveAuctionViewModel(listActiveAuctionsUseCase, removeAuctionByIdUseCase);
  }
}
