/*
 * Builds ProductWithoutDetailsViewModel instances from four stored providers. Each get() call
 * pulls three use cases from their providers and passes them, in constructor order, through
 * newInstance. It then sets Resources from the fourth provider via BaseViewModel_MembersInjector.
 * The static create() wraps the providers without calling any of them, and newInstance builds the
 * view model from use cases the caller already holds. The providers, kept in final fields, are the
 * only state, and each get() constructs a new view model with new.
 */
package ir.zentevia.presentation.product.withoutDetails;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListProductWithoutDetailsUseCase;
import ir.zentevia.domain.product.usecase.GetListResellProductsInputDetailsUseCase;
import ir.zentevia.domain.product.usecase.SubmitResellProductsInputDetailsUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductWithoutDetailsViewModel_Factory implements Factory<ProductWithoutDetailsViewModel> {
  public final Provider<GetListProductWithoutDetailsUseCase> getListProductWithoutDetailsUseCaseProvider;

  public final Provider<SubmitResellProductsInputDetailsUseCase> submitResellProductsInputDetailsUseCaseProvider;

  public final Provider<GetListResellProductsInputDetailsUseCase> getListResellProductsInputDetailsUseCaseProvider;

  /**
   * Supplies the Resources that get() sets on each new instance after construction; it is never
   * passed to the view model's constructor.
   */
  public final Provider<Resources> resourcesProvider;

  public ProductWithoutDetailsViewModel_Factory(
      Provider<GetListProductWithoutDetailsUseCase> getListProductWithoutDetailsUseCaseProvider,
      Provider<SubmitResellProductsInputDetailsUseCase> submitResellProductsInputDetailsUseCaseProvider,
      Provider<GetListResellProductsInputDetailsUseCase> getListResellProductsInputDetailsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListProductWithoutDetailsUseCaseProvider = getListProductWithoutDetailsUseCaseProvider;
    this.submitResellProductsInputDetailsUseCaseProvider = submitResellProductsInputDetailsUseCaseProvider;
    this.getListResellProductsInputDetailsUseCaseProvider = getListResellProductsInputDetailsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProductWithoutDetailsViewModel get() {
    // Each provider is queried once per view model. The argument order must match the
    // constructor's parameter order, which newInstance fixes. Each use case has a distinct type,
    // so a swapped argument fails to compile rather than silently miswiring.
    ProductWithoutDetailsViewModel instance = newInstance(getListProductWithoutDetailsUseCaseProvider.get(), submitResellProductsInputDetailsUseCaseProvider.get(), getListResellProductsInputDetailsUseCaseProvider.get());
    // Runs only after the constructor has returned, so ProductWithoutDetailsViewModel's
    // constructor cannot rely on the injected Resources being present yet.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static ProductWithoutDetailsViewModel_Factory create(
      Provider<GetListProductWithoutDetailsUseCase> getListProductWithoutDetailsUseCaseProvider,
      Provider<SubmitResellProductsInputDetailsUseCase> submitResellProductsInputDetailsUseCaseProvider,
      Provider<GetListResellProductsInputDetailsUseCase> getListResellProductsInputDetailsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ProductWithoutDetailsViewModel_Factory(getListProductWithoutDetailsUseCaseProvider, submitResellProductsInputDetailsUseCaseProvider, getListResellProductsInputDetailsUseCaseProvider, resourcesProvider);
  }

  /**
   * Uses no provider and injects no Resources. A caller that uses it on its own must perform the
   * injection step that get() performs next.
   */
  public static ProductWithoutDetailsViewModel newInstance(GetListProductWithoutDetailsUseCase getListProductWithoutDetailsUseCase, SubmitResellProductsInputDetailsUseCase submitResellProductsInputDetailsUseCase, GetListResellProductsInputDetailsUseCase getListResellProductsInputDetailsUseCase) {
    return new ProductWithoutDetailsViewModel(getListProductWithoutDetailsUseCase, submitResellProductsInputDetailsUseCase, getListResellProductsInputDetailsUseCase);
  }
}
