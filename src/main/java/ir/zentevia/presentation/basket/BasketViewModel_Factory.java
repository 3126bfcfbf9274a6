/*
 * Builds BasketViewModel instances for Dagger from thirteen providers. Twelve of them supply use
 * cases, which are passed in a fixed order to the constructor through newInstance. The thirteenth
 * supplies Resources, which is set on the finished instance through BaseViewModel_MembersInjector.
 * Because resources arrives only after construction, the constructor body cannot rely on it.
 */
package ir.zentevia.presentation.basket;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.basket.usecase.AddItemToBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.AddItemToBasketUseCase;
import ir.zentevia.domain.basket.usecase.ClearBasketUseCase;
import ir.zentevia.domain.basket.usecase.DeleteBasketItemLocalUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketItemByIdUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketLocalUseCase;
import ir.zentevia.domain.basket.usecase.GetBasketUseCase;
import ir.zentevia.domain.basket.usecase.GetCheckoutItemsUseCase;
import ir.zentevia.domain.basket.usecase.RemoveBasketItemUseCase;
import ir.zentevia.domain.basket.usecase.RemoveCouponUseCase;
import ir.zentevia.domain.basket.usecase.SubmitCouponUseCase;
import ir.zentevia.domain.basket.usecase.SubmitPaymentCheckoutUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  // The twelve use-case providers, from this field through clearBasketUseCaseProvider, are listed
  // in the exact order of BasketViewModel's constructor parameters. Keeping that order across the
  // fields, constructor, create, get and newInstance makes changes easier to check.
  public final Provider<GetBasketLocalUseCase> getBasketLocalUseCaseProvider;

  // This factory holds its own provider for this use case. Whether it yields the same object as in
  // other view-model factories depends on the provider passed in.
  public final Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider;

  public final Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider;

  public final Provider<GetBasketUseCase> getBasketUseCaseProvider;

  public final Provider<GetBasketItemByIdUseCase> getBasketItemByIdUseCaseProvider;

  public final Provider<DeleteBasketItemLocalUseCase> deleteBasketItemLocalUseCaseProvider;

  public final Provider<SubmitCouponUseCase> submitCouponUseCaseProvider;

  public final Provider<RemoveCouponUseCase> removeCouponUseCaseProvider;

  public final Provider<GetCheckoutItemsUseCase> getCheckoutItemsUseCaseProvider;

  public final Provider<SubmitPaymentCheckoutUseCase> submitPaymentCheckoutUseCaseProvider;

  public final Provider<RemoveBasketItemUseCase> removeBasketItemUseCaseProvider;

  public final Provider<ClearBasketUseCase> clearBasketUseCaseProvider;

  // The only provider not passed to the constructor; it is consumed by the member-injection step
  // in get().
  public final Provider<Resources> resourcesProvider;

  // Only stores the providers; no dependency is resolved here.
  public BasketViewModel_Factory(Provider<GetBasketLocalUseCase> getBasketLocalUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider,
      Provider<GetBasketUseCase> getBasketUseCaseProvider,
      Provider<GetBasketItemByIdUseCase> getBasketItemByIdUseCaseProvider,
      Provider<DeleteBasketItemLocalUseCase> deleteBasketItemLocalUseCaseProvider,
      Provider<SubmitCouponUseCase> submitCouponUseCaseProvider,
      Provider<RemoveCouponUseCase> removeCouponUseCaseProvider,
      Provider<GetCheckoutItemsUseCase> getCheckoutItemsUseCaseProvider,
      Provider<SubmitPaymentCheckoutUseCase> submitPaymentCheckoutUseCaseProvider,
      Provider<RemoveBasketItemUseCase> removeBasketItemUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getBasketLocalUseCaseProvider = getBasketLocalUseCaseProvider;
    this.addItemToBasketLocalUseCaseProvider = addItemToBasketLocalUseCaseProvider;
    this.addItemToBasketUseCaseProvider = addItemToBasketUseCaseProvider;
    this.getBasketUseCaseProvider = getBasketUseCaseProvider;
    this.getBasketItemByIdUseCaseProvider = getBasketItemByIdUseCaseProvider;
    this.deleteBasketItemLocalUseCaseProvider = deleteBasketItemLocalUseCaseProvider;
    this.submitCouponUseCaseProvider = submitCouponUseCaseProvider;
    this.removeCouponUseCaseProvider = removeCouponUseCaseProvider;
    this.getCheckoutItemsUseCaseProvider = getCheckoutItemsUseCaseProvider;
    this.submitPaymentCheckoutUseCaseProvider = submitPaymentCheckoutUseCaseProvider;
    this.removeBasketItemUseCaseProvider = removeBasketItemUseCaseProvider;
    this.clearBasketUseCaseProvider = clearBasketUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BasketViewModel get() {
    // Java evaluates these twelve arguments left to right, starting with
    // getBasketLocalUseCaseProvider and ending with clearBasketUseCaseProvider. If, say, the fifth
    // provider throws, the last seven are never asked and no view model exists. All twelve types
    // differ, so a misordered argument fails to compile instead of silently swapping use cases.
    BasketViewModel instance = newInstance(getBasketLocalUseCaseProvider.get(), addItemToBasketLocalUseCaseProvider.get(), addItemToBasketUseCaseProvider.get(), getBasketUseCaseProvider.get(), getBasketItemByIdUseCaseProvider.get(), deleteBasketItemLocalUseCaseProvider.get(), submitCouponUseCaseProvider.get(), removeCouponUseCaseProvider.get(), getCheckoutItemsUseCaseProvider.get(), submitPaymentCheckoutUseCaseProvider.get(), removeBasketItemUseCaseProvider.get(), clearBasketUseCaseProvider.get());
    // Runs only after construction succeeds, so resourcesProvider is never asked when a use-case
    // provider fails.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Static entry point taking the same thirteen providers in field order. Adding a dependency
  // means extending this signature, the constructor, get() and newInstance together.
  public static BasketViewModel_Factory create(
      Provider<GetBasketLocalUseCase> getBasketLocalUseCaseProvider,
      Provider<AddItemToBasketLocalUseCase> addItemToBasketLocalUseCaseProvider,
      Provider<AddItemToBasketUseCase> addItemToBasketUseCaseProvider,
      Provider<GetBasketUseCase> getBasketUseCaseProvider,
      Provider<GetBasketItemByIdUseCase> getBasketItemByIdUseCaseProvider,
      Provider<DeleteBasketItemLocalUseCase> deleteBasketItemLocalUseCaseProvider,
      Provider<SubmitCouponUseCase> submitCouponUseCaseProvider,
      Provider<RemoveCouponUseCase> removeCouponUseCaseProvider,
      Provider<GetCheckoutItemsUseCase> getCheckoutItemsUseCaseProvider,
      Provider<SubmitPaymentCheckoutUseCase> submitPaymentCheckoutUseCaseProvider,
      Provider<RemoveBasketItemUseCase> removeBasketItemUseCaseProvider,
      Provider<ClearBasketUseCase> clearBasketUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new BasketViewModel_Factory(getBasketLocalUseCaseProvider, addItemToBasketLocalUseCaseProvider, addItemToBasketUseCaseProvider, getBasketUseCaseProvider, getBasketItemByIdUseCaseProvider, deleteBasketItemLocalUseCaseProvider, submitCouponUseCaseProvider, removeCouponUseCaseProvider, getCheckoutItemsUseCaseProvider, submitPaymentCheckoutUseCaseProvider, removeBasketItemUseCaseProvider, clearBasketUseCaseProvider, resourcesProvider);
  }

  // Constructs the view model from ready-made use cases without member injection. An instance made
  // only here has no Resources until BasketViewModel_MembersInjector or injectResources is
  // applied.
  public static BasketViewModel newInstance(GetBasketLocalUseCase getBasketLocalUseCase,
      AddItemToBasketLocalUseCase addItemToBasketLocalUseCase,
      AddItemToBasketUseCase addItemToBasketUseCase, GetBasketUseCase getBasketUseCase,
      GetBasketItemByIdUseCase getBasketItemByIdUseCase,
      DeleteBasketItemLocalUseCase deleteBasketItemLocalUseCase,
      SubmitCouponUseCase submitCouponUseCase, RemoveCouponUseCase removeCouponUseCase,
      GetCheckoutItemsUseCase getCheckoutItemsUseCase,
      SubmitPaymentCheckoutUseCase submitPaymentCheckoutUseCase,
      RemoveBasketItemUseCase removeBasketItemUseCase, ClearBasketUseCase clearBasketUseCase) {
    return new BasketViewModel(getBasketLocalUseCase, addItemToBasketLocalUseCase, addItemToBasketUseCase, getBasketUseCase, getBasketItemByIdUseCase, deleteBasketItemLocalUseCase, submitCouponUseCase, removeCouponUseCase, getCheckoutItemsUseCase, submitPaymentCheckoutUseCase, removeBasketItemUseCase, clearBasketUseCase);
  }
}
