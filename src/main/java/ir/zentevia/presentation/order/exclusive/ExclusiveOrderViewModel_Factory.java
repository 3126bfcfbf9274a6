/*
 * Builds ExclusiveOrderViewModel objects for Dagger. get() resolves the three use-case providers
 * in constructor order, builds the view model through newInstance, and then injects Resources via
 * BaseViewModel_MembersInjector. The constructor or the static create() sets the fields once, and
 * each get() call yields a new instance. The note and successful-order factories follow the same
 * two-step construction; only the set of use cases differs.
 */
package ir.zentevia.presentation.order.exclusive;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.domain.order.usecase.GetListExclusiveProductsUseCase;
import ir.zentevia.domain.order.usecase.RemoveItemFromExclusiveOrdersUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExclusiveOrderViewModel_Factory implements Factory<ExclusiveOrderViewModel> {
  // The factory holds providers rather than values, so each get() resolves its dependencies at the
  // time the view model is created.
  public final Provider<GetListExclusiveProductsUseCase> getListExclusiveProductsUseCaseProvider;

  public final Provider<RemoveItemFromExclusiveOrdersUseCase> removeItemFromExclusiveOrdersUseCaseProvider;

  public final Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public ExclusiveOrderViewModel_Factory(
      Provider<GetListExclusiveProductsUseCase> getListExclusiveProductsUseCaseProvider,
      Provider<RemoveItemFromExclusiveOrdersUseCase> removeItemFromExclusiveOrdersUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListExclusiveProductsUseCaseProvider = getListExclusiveProductsUseCaseProvider;
    this.removeItemFromExclusiveOrdersUseCaseProvider = removeItemFromExclusiveOrdersUseCaseProvider;
    this.addItemToBasketLocalUseCaseProvider = addItemToBasketLocalUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ExclusiveOrderViewModel get() {
    // Arguments follow the constructor's parameter order. The three use-case types are distinct,
    // so a mismatch fails to compile instead of silently swapping dependencies.
    ExclusiveOrderViewModel instance = newInstance(getListExclusiveProductsUseCaseProvider.get(), removeItemFromExclusiveOrdersUseCaseProvider.get(), addItemToBasketLocalUseCaseProvider.get());
    // Resources is injected only after construction, so the ExclusiveOrderViewModel constructor
    // cannot rely on it being set.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ExclusiveOrderViewModel_Factory create(
      Provider<GetListExclusiveProductsUseCase> getListExclusiveProductsUseCaseProvider,
      Provider<RemoveItemFromExclusiveOrdersUseCase> removeItemFromExclusiveOrdersUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ExclusiveOrderViewModel_Factory(getListExclusiveProductsUseCaseProvider, removeItemFromExclusiveOrdersUseCaseProvider, addItemToBasketLocalUseCaseProvider, resourcesProvider);
  }

  // Builds the view model without Resources. A caller using this method directly must inject
  // Resources itself, for example through ExclusiveOrderViewModel_MembersInjector.
  public static ExclusiveOrderViewModel newInstance(
      GetListExclusiveProductsUseCase getListExclusiveProductsUseCase,
      RemoveItemFromExclusiveOrdersUseCase removeItemFromExclusiveOrdersUseCase,
      AddItemToBasketLocalUseCase addItemToBasketLocalUseCase) {
    return new ExclusiveOrderViewModel(getListExclusiveProductsUseCase, removeItemFromExclusiveOrdersUseCase, addItemToBasketLocalUseCase);
  }
}
