/*
 * Builds a ProductListViewModel on each get() call. It resolves a GetListProductUseCase, passes it
 * to the constructor through newInstance, and then sets Resources on the finished object through
 * BaseViewModel_MembersInjector.injectResources. Construction has to come first because member
 * injection needs an existing instance.
 */
package ir.zentevia.presentation.product.list;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListProductUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  /**
   * This provider is queried again on every get() call, so each view model gets whatever this
   * provider returns at that moment.
   */
  public final Provider<GetListProductUseCase> getListProductUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public ProductListViewModel_Factory(Provider<GetListProductUseCase> getListProductUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListProductUseCaseProvider = getListProductUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProductListViewModel get() {
    // The constructor argument is resolved before anything else, and no Resources lookup happens
    // until the object exists.
    ProductListViewModel instance = newInstance(getListProductUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without calling either one, so no dependency is resolved until get()
   * runs.
   */
  public static ProductListViewModel_Factory create(
      Provider<GetListProductUseCase> getListProductUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ProductListViewModel_Factory(getListProductUseCaseProvider, resourcesProvider);
  }

  /**
   * Runs the constructor only, so a view model made here has no Resources injected; direct callers
   * must follow with injectResources, as get() does.
   */
  public static ProductListViewModel newInstance(GetListProductUseCase getListProductUseCase) {
    return new ProductListViewModel(getListProductUseCase);
  }
}
