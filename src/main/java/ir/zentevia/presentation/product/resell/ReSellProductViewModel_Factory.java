/*
 * Builds ReSellProductViewModel instances for the dependency graph. The four use-case providers
 * and a Resources provider are stored as fields. get takes one value from each use-case provider
 * and passes them to the constructor through newInstance. It then sets the Resources member
 * through BaseViewModel_MembersInjector and returns the object. create wires the factory from
 * providers without resolving anything, while newInstance builds the view model from dependencies
 * already in hand and skips the Resources step, so a caller using it alone must inject Resources
 * separately.
 */
package ir.zentevia.presentation.product.resell;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListResellProductsUseCase;
import ir.zentevia.domain.product.usecase.RemoveResellProductsUseCase;
import ir.zentevia.domain.product.usecase.SubmitResellListProductsUseCase;
import ir.zentevia.domain.product.usecase.UpdateResellProductUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReSellProductViewModel_Factory implements Factory<ReSellProductViewModel> {
  // Each provider is asked for a value on every get call, so whether view models share a use case
  // depends on how that provider is scoped.
  public final Provider<GetListResellProductsUseCase> getListResellProductsUseCaseProvider;

  public final Provider<RemoveResellProductsUseCase> removeResellProductsUseCaseProvider;

  public final Provider<SubmitResellListProductsUseCase> submitResellListProductsUseCaseProvider;

  public final Provider<UpdateResellProductUseCase> updateResellProductUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public ReSellProductViewModel_Factory(
      Provider<GetListResellProductsUseCase> getListResellProductsUseCaseProvider,
      Provider<RemoveResellProductsUseCase> removeResellProductsUseCaseProvider,
      Provider<SubmitResellListProductsUseCase> submitResellListProductsUseCaseProvider,
      Provider<UpdateResellProductUseCase> updateResellProductUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListResellProductsUseCaseProvider = getListResellProductsUseCaseProvider;
    this.removeResellProductsUseCaseProvider = removeResellProductsUseCaseProvider;
    this.submitResellListProductsUseCaseProvider = submitResellListProductsUseCaseProvider;
    this.updateResellProductUseCaseProvider = updateResellProductUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ReSellProductViewModel get() {
    // Arguments are pulled in the order of the constructor's parameters; swapping two of them
    // would still compile only if their types matched, so the order must track the constructor.
    ReSellProductViewModel instance = newInstance(getListResellProductsUseCaseProvider.get(), removeResellProductsUseCaseProvider.get(), submitResellListProductsUseCaseProvider.get(), updateResellProductUseCaseProvider.get());
    // Field injection happens only after construction, so the Resources value is not yet set while
    // the constructor runs.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Only stores the providers; no dependency is resolved until get is called.
  public static ReSellProductViewModel_Factory create(
      Provider<GetListResellProductsUseCase> getListResellProductsUseCaseProvider,
      Provider<RemoveResellProductsUseCase> removeResellProductsUseCaseProvider,
      Provider<SubmitResellListProductsUseCase> submitResellListProductsUseCaseProvider,
      Provider<UpdateResellProductUseCase> updateResellProductUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ReSellProductViewModel_Factory(getListResellProductsUseCaseProvider, removeResellProductsUseCaseProvider, submitResellListProductsUseCaseProvider, updateResellProductUseCaseProvider, resourcesProvider);
  }

  // A bare constructor call: unlike get, it does not inject Resources.
  public static ReSellProductViewModel newInstance(
      GetListResellProductsUseCase getListResellProductsUseCase,
      RemoveResellProductsUseCase removeResellProductsUseCase,
      SubmitResellListProductsUseCase submitResellListProductsUseCase,
      UpdateResellProductUseCase updateResellProductUseCase) {
    return new ReSellProductViewModel(getListResellProductsUseCase, removeResellProductsUseCase, submitResellListProductsUseCase, updateResellProductUseCase);
  }
}
