/*
 * Builds UnSuccessfulSellViewModel instances for Hilt's view model factory. get() constructs the
 * view model from the list and remove use cases through newInstance, then sets the Resources field
 * inherited from the base view model. The providers are stored once in the constructor and queried
 * on every get(), so each call yields a new view model holding whatever the providers return.
 */
package ir.zentevia.presentation.product.unsuccessfulSell;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListUnSuccessfulSellProductsUseCase;
import ir.zentevia.domain.product.usecase.RemoveProductsOfSellerUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnSuccessfulSellViewModel_Factory implements Factory<UnSuccessfulSellViewModel> {
  public final Provider<GetListUnSuccessfulSellProductsUseCase> getListProductsUseCaseProvider;

  public final Provider<RemoveProductsOfSellerUseCase> removeProductsUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public UnSuccessfulSellViewModel_Factory(
      Provider<GetListUnSuccessfulSellProductsUseCase> getListProductsUseCaseProvider,
      Provider<RemoveProductsOfSellerUseCase> removeProductsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListProductsUseCaseProvider = getListProductsUseCaseProvider;
    this.removeProductsUseCaseProvider = removeProductsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnSuccessfulSellViewModel get() {
    // Constructor arguments come first; Resources can only be set on the finished object, so it is
    // still unset while the constructor runs.
    UnSuccessfulSellViewModel instance = newInstance(getListProductsUseCaseProvider.get(), removeProductsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static UnSuccessfulSellViewModel_Factory create(
      Provider<GetListUnSuccessfulSellProductsUseCase> getListProductsUseCaseProvider,
      Provider<RemoveProductsOfSellerUseCase> removeProductsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new UnSuccessfulSellViewModel_Factory(getListProductsUseCaseProvider, removeProductsUseCaseProvider, resourcesProvider);
  }

  // Lets callers that already hold the use cases build the view model without providers; it skips
  // the Resources field, which such callers must set themselves.
  public static UnSuccessfulSellViewModel newInstance(
      GetListUnSuccessfulSellProductsUseCase getListProductsUseCase,
      RemoveProductsOfSellerUseCase removeProductsUseCase) {
    return new UnSuccessfulSellViewModel(getListProductsUseCase, removeProductsUseCase);
  }
}
