/*
 * Builds a DiscountBuyerViewModel from four use cases plus Resources. Each get() takes one value
 * from each provider in the order list products, remove item, submit to cart, add to local basket,
 * and hands them to newInstance for constructor injection. It then sets Resources through the base
 * class's injector. The factory holds providers rather than values, so whether a use case is
 * shared across ViewModels or rebuilt per call is left to each provider's binding.
 */
package ir.zentevia.presentation.discount.buyer;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.domain.discount.usecase.GetListDiscountProductsUseCase;
import ir.zentevia.domain.discount.usecase.RemoveItemProductFromDiscountUseCase;
import ir.zentevia.domain.discount.usecase.SubmitDiscountProductToCartUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscountBuyerViewModel_Factory implements Factory<DiscountBuyerViewModel> {
  /**
   * Each of these fields holds a provider, not a resolved value, so nothing is created until get()
   * runs.
   */
  public final Provider<GetListDiscountProductsUseCase> getListDiscountProductsUseCaseProvider;

  public final Provider<RemoveItemProductFromDiscountUseCase> removeItemProductFromDiscountUseCaseProvider;

  public final Provider<SubmitDiscountProductToCartUseCase> submitDiscountProductToCartUseCaseProvider;

  public final Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public DiscountBuyerViewModel_Factory(
      Provider<GetListDiscountProductsUseCase> getListDiscountProductsUseCaseProvider,
      Provider<RemoveItemProductFromDiscountUseCase> removeItemProductFromDiscountUseCaseProvider,
      Provider<SubmitDiscountProductToCartUseCase> submitDiscountProductToCartUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListDiscountProductsUseCaseProvider = getListDiscountProductsUseCaseProvider;
    this.removeItemProductFromDiscountUseCaseProvider = removeItemProductFromDiscountUseCaseProvider;
    this.submitDiscountProductToCartUseCaseProvider = submitDiscountProductToCartUseCaseProvider;
    this.addItemToBasketLocalUseCaseProvider = addItemToBasketLocalUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscountBuyerViewModel get() {
    // The argument order follows the DiscountBuyerViewModel constructor. All four parameter types
    // differ, so a swapped argument fails to compile instead of landing in the wrong slot.
    DiscountBuyerViewModel instance = newInstance(getListDiscountProductsUseCaseProvider.get(), removeItemProductFromDiscountUseCaseProvider.get(), submitDiscountProductToCartUseCaseProvider.get(), addItemToBasketLocalUseCaseProvider.get());
    // Resources is set only after the constructor returns, so DiscountBuyerViewModel's constructor
    // must not depend on it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * The component uses this static entry point to wire the factory; it only stores the five
   * providers and resolves none of them.
   */
  public static DiscountBuyerViewModel_Factory create(
      Provider<GetListDiscountProductsUseCase> getListDiscountProductsUseCaseProvider,
      Provider<RemoveItemProductFromDiscountUseCase> removeItemProductFromDiscountUseCaseProvider,
      Provider<SubmitDiscountProductToCartUseCase> submitDiscountProductToCartUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new DiscountBuyerViewModel_Factory(getListDiscountProductsUseCaseProvider, removeItemProductFromDiscountUseCaseProvider, submitDiscountProductToCartUseCaseProvider, addItemToBasketLocalUseCaseProvider, resourcesProvider);
  }

  /**
   * This is a plain constructor call with no injection; an instance made here lacks Resources
   * until member injection runs on it separately.
   */
  public static DiscountBuyerViewModel newInstance(
      GetListDiscountProductsUseCase getListDiscountProductsUseCase,
      RemoveItemProductFromDiscountUseCase removeItemProductFromDiscountUseCase,
      SubmitDiscountProductToCartUseCase submitDiscountProductToCartUseCase,
      AddItemToBasketLocalUseCase addItemToBasketLocalUseCase) {
    return new DiscountBuyerViewModel(getListDiscountProductsUseCase, removeItemProductFromDiscountUseCase, submitDiscountProductToCartUseCase, addItemToBasketLocalUseCase);
  }
}
