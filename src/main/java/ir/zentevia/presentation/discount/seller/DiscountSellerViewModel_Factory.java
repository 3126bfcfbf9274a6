/*
 * Builds a DiscountSellerViewModel on demand. get() pulls the two use cases from their providers,
 * passes them to the constructor through newInstance, and then hands the Resources from the third
 * provider to BaseViewModel_MembersInjector.injectResources. The providers are fixed at
 * construction and read again on every get(), so each call yields a new view model.
 */
package ir.zentevia.presentation.discount.seller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.discount.usecase.GetListDiscountProductsSellerUseCase;
import ir.zentevia.domain.discount.usecase.SubmitAnswerSellerToDiscountUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscountSellerViewModel_Factory implements Factory<DiscountSellerViewModel> {
  public final Provider<GetListDiscountProductsSellerUseCase> getListDiscountProductsSellerUseCaseProvider;

  public final Provider<SubmitAnswerSellerToDiscountUseCase> submitAnswerSellerToDiscountUseCaseProvider;

  // Never passed to the constructor; it is read only after construction, to set the resources on
  // the finished instance.
  public final Provider<android.content.res.Resources> resourcesProvider;

  public DiscountSellerViewModel_Factory(
      Provider<GetListDiscountProductsSellerUseCase> getListDiscountProductsSellerUseCaseProvider,
      Provider<SubmitAnswerSellerToDiscountUseCase> submitAnswerSellerToDiscountUseCaseProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    this.getListDiscountProductsSellerUseCaseProvider = getListDiscountProductsSellerUseCaseProvider;
    this.submitAnswerSellerToDiscountUseCaseProvider = submitAnswerSellerToDiscountUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscountSellerViewModel get() {
    // Constructor arguments are resolved first and the resources are injected afterwards, so the
    // view model's constructor runs before any resources arrive from this factory.
    DiscountSellerViewModel instance = newInstance(getListDiscountProductsSellerUseCaseProvider.get(), submitAnswerSellerToDiscountUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static DiscountSellerViewModel_Factory create(
      Provider<GetListDiscountProductsSellerUseCase> getListDiscountProductsSellerUseCaseProvider,
      Provider<SubmitAnswerSellerToDiscountUseCase> submitAnswerSellerToDiscountUseCaseProvider,
      Provider<android.content.res.Resources> resourcesProvider) {
    // Adds no caching or checks; it only forwards the same three providers, in constructor order.
    return new DiscountSellerViewModel_Factory(getListDiscountProductsSellerUseCaseProvider, submitAnswerSellerToDiscountUseCaseProvider, resourcesProvider);
  }

  public static DiscountSellerViewModel newInstance(
      GetListDiscountProductsSellerUseCase getListDiscountProductsSellerUseCase,
      SubmitAnswerSellerToDiscountUseCase submitAnswerSellerToDiscountUseCase) {
    // Does not inject resources, so a view model built through this method alone skips the
    // injectResources step that get() performs.
    return new DiscountSellerViewModel(getListDiscountProductsSellerUseCase, submitAnswerSellerToDiscountUseCase);
  }
}
