/*
 * Builds SuccessfulSellViewModel for the graph. get asks the use-case provider for a value,
 * constructs the view model through newInstance and then sets its Resources member with the base
 * view model injector. create only stores the two providers, and newInstance is a bare constructor
 * call without the Resources step.
 */
package ir.zentevia.presentation.product.successfulSell;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListSuccessfulSellProductsUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulSellViewModel_Factory implements Factory<SuccessfulSellViewModel> {
  // Read on every get, so each view model receives whatever instance this provider's scope yields.
  public final Provider<GetListSuccessfulSellProductsUseCase> getListSuccessfulSellProductsUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public SuccessfulSellViewModel_Factory(
      Provider<GetListSuccessfulSellProductsUseCase> getListSuccessfulSellProductsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListSuccessfulSellProductsUseCaseProvider = getListSuccessfulSellProductsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SuccessfulSellViewModel get() {
    SuccessfulSellViewModel instance = newInstance(getListSuccessfulSellProductsUseCaseProvider.get());
    // Resources is set only after construction, so the constructor cannot see it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SuccessfulSellViewModel_Factory create(
      Provider<GetListSuccessfulSellProductsUseCase> getListSuccessfulSellProductsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SuccessfulSellViewModel_Factory(getListSuccessfulSellProductsUseCaseProvider, resourcesProvider);
  }

  public static SuccessfulSellViewModel newInstance(
      GetListSuccessfulSellProductsUseCase getListSuccessfulSellProductsUseCase) {
    // No member injection happens here; callers using this path must set Resources themselves.
    return new SuccessfulSellViewModel(getListSuccessfulSellProductsUseCase);
  }
}
