/*
 * Builds SubmitAttributeViewModel instances for Dagger. get() takes a use case from one provider
 * to construct the view model, then takes Resources from a second provider and sets it through the
 * base view model's member injector. Construction has to come before that step, because injection
 * writes into an instance that already exists.
 */
package ir.zentevia.submit.fragment.attributes;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.submitProduct.usecase.GetListProductAttributeValuesUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitAttributeViewModel_Factory implements Factory<SubmitAttributeViewModel> {
  public final Provider<GetListProductAttributeValuesUseCase> useCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public SubmitAttributeViewModel_Factory(Provider<GetListProductAttributeValuesUseCase> useCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SubmitAttributeViewModel get() {
    SubmitAttributeViewModel instance = newInstance(useCaseProvider.get());
    // Resources is written after the constructor returns, so code in the constructor cannot use it
    // yet. Each get() asks the provider again, so whether view models share one Resources value
    // depends on how that provider is scoped.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static SubmitAttributeViewModel_Factory create(
      Provider<GetListProductAttributeValuesUseCase> useCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SubmitAttributeViewModel_Factory(useCaseProvider, resourcesProvider);
  }

  // Builds the view model from the use case only; a caller using this directly gets no Resources
  // unless it injects members itself.
  public static SubmitAttributeViewModel newInstance(
      GetListProductAttributeValuesUseCase useCase) {
    return new SubmitAttributeViewModel(useCase);
  }
}
