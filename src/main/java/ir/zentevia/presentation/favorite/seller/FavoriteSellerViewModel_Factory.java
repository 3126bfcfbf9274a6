/*
 * Builds FavoriteSellerViewModel instances for the dependency graph. get takes one list use case
 * and one remove use case from their providers, constructs the view model through newInstance,
 * then sets its Resources through BaseViewModel_MembersInjector before returning it. create wraps
 * the three providers into a factory. newInstance builds the object without any member setup.
 */
package ir.zentevia.presentation.favorite.seller;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.favorite.usecase.GetListFavoriteSellersUseCase;
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteSellerUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteSellerViewModel_Factory implements Factory<FavoriteSellerViewModel> {
  /**
   * get calls this provider again on each request; whether the same use case instance comes back
   * depends on its binding elsewhere.
   */
  public final Provider<GetListFavoriteSellersUseCase> getListFavoriteSellersUseCaseProvider;

  public final Provider<RemoveFavoriteSellerUseCase> removeFavoriteSellerUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public FavoriteSellerViewModel_Factory(
      Provider<GetListFavoriteSellersUseCase> getListFavoriteSellersUseCaseProvider,
      Provider<RemoveFavoriteSellerUseCase> removeFavoriteSellerUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListFavoriteSellersUseCaseProvider = getListFavoriteSellersUseCaseProvider;
    this.removeFavoriteSellerUseCaseProvider = removeFavoriteSellerUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FavoriteSellerViewModel get() {
    // Constructor arguments are resolved first and Resources are set only afterwards, so the
    // constructor runs before its resources field is filled.
    FavoriteSellerViewModel instance = newInstance(getListFavoriteSellersUseCaseProvider.get(), removeFavoriteSellerUseCaseProvider.get());
    // Must follow construction because injectResources writes into a finished instance; if this
    // step is dropped, the view model has no Resources.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static FavoriteSellerViewModel_Factory create(
      Provider<GetListFavoriteSellersUseCase> getListFavoriteSellersUseCaseProvider,
      Provider<RemoveFavoriteSellerUseCase> removeFavoriteSellerUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new FavoriteSellerViewModel_Factory(getListFavoriteSellersUseCaseProvider, removeFavoriteSellerUseCaseProvider, resourcesProvider);
  }

  /**
   * Skips Resources injection, so a direct caller must apply
   * BaseViewModel_MembersInjector.injectResources itself, as get does.
   */
  public static FavoriteSellerViewModel newInstance(
      GetListFavoriteSellersUseCase getListFavoriteSellersUseCase,
      RemoveFavoriteSellerUseCase removeFavoriteSellerUseCase) {
    return new FavoriteSellerViewModel(getListFavoriteSellersUseCase, removeFavoriteSellerUseCase);
  }
}
