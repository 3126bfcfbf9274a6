/*
 * Builds FilterViewModel instances for a Dagger/Hilt graph. get() pulls one properties use case
 * and one values use case from their providers and constructs the view model through newInstance.
 * It then sets the view model's Resources through BaseViewModel_MembersInjector before returning
 * it. The three providers are kept for the factory's lifetime and are asked again on every get()
 * call, so whether repeated calls share use cases depends on how those providers are scoped.
 */
package ir.zentevia.presentation.filter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.filter.usecase.GetListOfProductFilterPropertiesUseCase;
import ir.zentevia.domain.filter.usecase.GetListOfProductFilterValuesUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  public final Provider<GetListOfProductFilterPropertiesUseCase> propertiesUseCaseProvider;

  public final Provider<GetListOfProductFilterValuesUseCase> valuesUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public FilterViewModel_Factory(
      Provider<GetListOfProductFilterPropertiesUseCase> propertiesUseCaseProvider,
      Provider<GetListOfProductFilterValuesUseCase> valuesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.propertiesUseCaseProvider = propertiesUseCaseProvider;
    this.valuesUseCaseProvider = valuesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public FilterViewModel get() {
    // Constructor arguments are resolved first, and Resources is set only after the constructor
    // returns, so FilterViewModel's constructor runs before its Resources member is filled.
    FilterViewModel instance = newInstance(propertiesUseCaseProvider.get(), valuesUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // A static entry point that only wraps the given providers; nothing is resolved until get()
  // runs.
  public static FilterViewModel_Factory create(
      Provider<GetListOfProductFilterPropertiesUseCase> propertiesUseCaseProvider,
      Provider<GetListOfProductFilterValuesUseCase> valuesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new FilterViewModel_Factory(propertiesUseCaseProvider, valuesUseCaseProvider, resourcesProvider);
  }

  // This is a bare construction with no member injection, so a caller using it alone gets a view
  // model whose Resources this class never sets.
  public static FilterViewModel newInstance(
      GetListOfProductFilterPropertiesUseCase propertiesUseCase,
      GetListOfProductFilterValuesUseCase valuesUseCase) {
    return new FilterViewModel(propertiesUseCase, valuesUseCase);
  }
}
