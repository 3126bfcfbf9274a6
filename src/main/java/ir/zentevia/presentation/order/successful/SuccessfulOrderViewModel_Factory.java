/*
 * Builds SuccessfulOrderViewModel objects for Dagger in two steps: get() resolves the two use-case
 * providers and passes them to the constructor via newInstance, then sets Resources through
 * BaseViewModel_MembersInjector. The constructor or create() stores the providers once, and each
 * get() returns a new view model.
 */
package ir.zentevia.presentation.order.successful;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.order.usecase.GetDetailsSuccessfulOrderUseCase;
import ir.zentevia.domain.order.usecase.GetListSuccessfulOrdersUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulOrderViewModel_Factory implements Factory<SuccessfulOrderViewModel> {
  public final Provider<GetListSuccessfulOrdersUseCase> getListSuccessfulOrdersUseCaseProvider;

  public final Provider<GetDetailsSuccessfulOrderUseCase> getDetailsSuccessfulOrderUseCaseProvider;

  // Resources has its own provider because it is injected into a member, not passed as a
  // constructor parameter.
  public final Provider<Resources> resourcesProvider;

  public SuccessfulOrderViewModel_Factory(
      Provider<GetListSuccessfulOrdersUseCase> getListSuccessfulOrdersUseCaseProvider,
      Provider<GetDetailsSuccessfulOrderUseCase> getDetailsSuccessfulOrderUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListSuccessfulOrdersUseCaseProvider = getListSuccessfulOrdersUseCaseProvider;
    this.getDetailsSuccessfulOrderUseCaseProvider = getDetailsSuccessfulOrderUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SuccessfulOrderViewModel get() {
    // The providers are resolved in the constructor's parameter order: the list use case first,
    // then the details use case.
    SuccessfulOrderViewModel instance = newInstance(getListSuccessfulOrdersUseCaseProvider.get(), getDetailsSuccessfulOrderUseCaseProvider.get());
    // This runs after construction, so Resources is not yet available inside the
    // SuccessfulOrderViewModel constructor.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SuccessfulOrderViewModel_Factory create(
      Provider<GetListSuccessfulOrdersUseCase> getListSuccessfulOrdersUseCaseProvider,
      Provider<GetDetailsSuccessfulOrderUseCase> getDetailsSuccessfulOrderUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SuccessfulOrderViewModel_Factory(getListSuccessfulOrdersUseCaseProvider, getDetailsSuccessfulOrderUseCaseProvider, resourcesProvider);
  }

  // Static entry point for building the view model with explicit use cases. It skips Resources
  // injection, which get() or SuccessfulOrderViewModel_MembersInjector must then supply.
  public static SuccessfulOrderViewModel newInstance(
      GetListSuccessfulOrdersUseCase getListSuccessfulOrdersUseCase,
      GetDetailsSuccessfulOrderUseCase getDetailsSuccessfulOrderUseCase) {
    return new SuccessfulOrderViewModel(getListSuccessfulOrdersUseCase, getDetailsSuccessfulOrderUseCase);
  }
}
