/*
 * Builds CategoryViewModel instances for Dagger. get() takes a categories use case from its
 * provider and passes it to the constructor through newInstance. It then sets the Resources member
 * through the base view model's injector before returning the instance. create() wraps the two
 * providers in a new factory.
 */
package ir.zentevia.presentation.category;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.category.usecase.GetListCategoriesUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  public final Provider<GetListCategoriesUseCase> getListCategoriesUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public CategoryViewModel_Factory(Provider<GetListCategoriesUseCase> getListCategoriesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListCategoriesUseCaseProvider = getListCategoriesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The use case is requested again on each call; the factory holds no instance.
    CategoryViewModel instance = newInstance(getListCategoriesUseCaseProvider.get());
    // This runs after construction, so the CategoryViewModel constructor must not depend on
    // Resources.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static CategoryViewModel_Factory create(
      Provider<GetListCategoriesUseCase> getListCategoriesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new CategoryViewModel_Factory(getListCategoriesUseCaseProvider, resourcesProvider);
  }

  /**
   * Performs no member injection; Resources stays unset on the result until injectResources is
   * applied.
   */
  public static CategoryViewModel newInstance(GetListCategoriesUseCase getListCategoriesUseCase) {
    return new CategoryViewModel(getListCategoriesUseCase);
  }
}
