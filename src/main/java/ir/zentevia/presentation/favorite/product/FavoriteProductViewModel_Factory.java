/*
 * Builds FavoriteProductViewModel instances for the dependency graph. get takes one list use case
 * and one remove use case from their providers, constructs the view model through newInstance,
 * then sets its Resources through BaseViewModel_MembersInjector before returning it. create wraps
 * the three providers into a factory. newInstance builds the object without any member setup.
 */
package ir.zentevia.presentation.favorite.product;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.favorite.usecase.GetListFavoriteProductsUseCase;
import ir.zentevia.domain.favorite.usecase.RemoveFavoriteProductUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteProductViewModel_Factory implements Factory<FavoriteProductViewModel> {
  /**
   * get calls this provider again on each request; whether the same use case comes back depends on
   * how that type is bound elsewhere in the graph.
   */
  public final Provider<GetListFavoriteProductsUseCase> getListFavoriteProductsUseCaseProvider;

  public final Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public FavoriteProductViewModel_Factory(
      Provider<GetListFavoriteProductsUseCase> getListFavoriteProductsUseCaseProvider,
      Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListFavoriteProductsUseCaseProvider = getListFavoriteProductsUseCaseProvider;
    this.removeFavoriteProductUseCaseProvider = removeFavoriteProductUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FavoriteProductViewModel get() {
    // Constructor arguments are resolved first and Resources are set only afterwards, so the view
    // model's constructor runs before its resources field is filled.
    FavoriteProductViewModel instance = newInstance(getListFavoriteProductsUseCaseProvider.get(), removeFavoriteProductUseCaseProvider.get());
    // Member setup follows construction because injectResources needs a finished instance to write
    // into; if this line is skipped, the view model is returned with no Resources.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static FavoriteProductViewModel_Factory create(
      Provider<GetListFavoriteProductsUseCase> getListFavoriteProductsUseCaseProvider,
      Provider<RemoveFavoriteProductUseCase> removeFavoriteProductUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new FavoriteProductViewModel_Factory(getListFavoriteProductsUseCaseProvider, removeFavoriteProductUseCaseProvider, resourcesProvider);
  }

  /**
   * Does not inject Resources, so a caller that uses this directly must apply
   * BaseViewModel_MembersInjector.injectResources itself, as get does.
   */
  public static FavoriteProductViewModel newInstance(
      GetListFavoriteProductsUseCase getListFavoriteProductsUseCase,
      RemoveFavoriteProductUseCase removeFavoriteProductUseCase) {
    return new FavoriteProductViewModel(getListFavoriteProductsUseCase, removeFavoriteProductUseCase);
  }
}
