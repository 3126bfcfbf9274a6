/*
 * Builds WaitingToPayViewModel instances for Hilt's view model factory. get() asks each provider
 * for the waiting-to-pay list use case and the reply-to-delayed-pay use case, passes them to the
 * constructor through newInstance, then sets the Resources field inherited from the base view
 * model. Each get() returns a new view model; the providers held since construction decide whether
 * the use cases are shared.
 */
package ir.zentevia.presentation.product.waitingToPay;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.payment.usecase.SubmitReplySellerToDelayPayUseCase;
import ir.zentevia.domain.product.usecase.GetListProductsWaitingToPayUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaitingToPayViewModel_Factory implements Factory<WaitingToPayViewModel> {
  public final Provider<GetListProductsWaitingToPayUseCase> getListProductsWaitingToPayUseCaseProvider;

  public final Provider<SubmitReplySellerToDelayPayUseCase> submitReplySellerToDelayPayUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public WaitingToPayViewModel_Factory(
      Provider<GetListProductsWaitingToPayUseCase> getListProductsWaitingToPayUseCaseProvider,
      Provider<SubmitReplySellerToDelayPayUseCase> submitReplySellerToDelayPayUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListProductsWaitingToPayUseCaseProvider = getListProductsWaitingToPayUseCaseProvider;
    this.submitReplySellerToDelayPayUseCaseProvider = submitReplySellerToDelayPayUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WaitingToPayViewModel get() {
    // Resources is set only after construction, so it is still unset while the constructor runs.
    WaitingToPayViewModel instance = newInstance(getListProductsWaitingToPayUseCaseProvider.get(), submitReplySellerToDelayPayUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Same effect as the constructor; this is the static entry used when wiring the component.
  public static WaitingToPayViewModel_Factory create(
      Provider<GetListProductsWaitingToPayUseCase> getListProductsWaitingToPayUseCaseProvider,
      Provider<SubmitReplySellerToDelayPayUseCase> submitReplySellerToDelayPayUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new WaitingToPayViewModel_Factory(getListProductsWaitingToPayUseCaseProvider, submitReplySellerToDelayPayUseCaseProvider, resourcesProvider);
  }

  // Builds the view model without touching Resources; callers using this directly must set that
  // field themselves.
  public static WaitingToPayViewModel newInstance(
      GetListProductsWaitingToPayUseCase getListProductsWaitingToPayUseCase,
      SubmitReplySellerToDelayPayUseCase submitReplySellerToDelayPayUseCase) {
    return new WaitingToPayViewModel(getListProductsWaitingToPayUseCase, submitReplySellerToDelayPayUseCase);
  }
}
