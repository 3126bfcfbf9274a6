/*
 * Builds DeliveryViewModel instances for Dagger. The constructor keeps a provider for listing
 * delivery ways, one for updating them and one for Resources. Each get() call draws both use
 * cases, constructs the view model through newInstance and then injects Resources through the base
 * view model's injector. The static create and newInstance methods allow the factory or a bare
 * view model to be built without Dagger's graph.
 */
package ir.zentevia.presentation.delivery;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.delivery.usecase.GetListOfWaysToDeliveryUseCase;
import ir.zentevia.domain.delivery.usecase.UpdateWaysToDeliveryUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  public final Provider<GetListOfWaysToDeliveryUseCase> getListOfWaysToDeliveryUseCaseProvider;

  public final Provider<UpdateWaysToDeliveryUseCase> updateWaysToDeliveryUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public DeliveryViewModel_Factory(
      Provider<GetListOfWaysToDeliveryUseCase> getListOfWaysToDeliveryUseCaseProvider,
      Provider<UpdateWaysToDeliveryUseCase> updateWaysToDeliveryUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListOfWaysToDeliveryUseCaseProvider = getListOfWaysToDeliveryUseCaseProvider;
    this.updateWaysToDeliveryUseCaseProvider = updateWaysToDeliveryUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DeliveryViewModel get() {
    // The list use case comes first and the update use case second, matching the constructor's
    // parameter order. Both are fetched fresh on each call, because the factory keeps no
    // instances.
    DeliveryViewModel instance = newInstance(getListOfWaysToDeliveryUseCaseProvider.get(), updateWaysToDeliveryUseCaseProvider.get());
    // Resources is injected only after the constructor returns, so DeliveryViewModel's constructor
    // cannot read it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static DeliveryViewModel_Factory create(
      Provider<GetListOfWaysToDeliveryUseCase> getListOfWaysToDeliveryUseCaseProvider,
      Provider<UpdateWaysToDeliveryUseCase> updateWaysToDeliveryUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new DeliveryViewModel_Factory(getListOfWaysToDeliveryUseCaseProvider, updateWaysToDeliveryUseCaseProvider, resourcesProvider);
  }

  /**
   * Does constructor injection alone; callers using it directly must inject Resources themselves.
   */
  public static DeliveryViewModel newInstance(
      GetListOfWaysToDeliveryUseCase getListOfWaysToDeliveryUseCase,
      UpdateWaysToDeliveryUseCase updateWaysToDeliveryUseCase) {
    return new DeliveryViewModel(getListOfWaysToDeliveryUseCase, updateWaysToDeliveryUseCase);
  }
}
