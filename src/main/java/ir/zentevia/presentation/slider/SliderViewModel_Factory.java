/*
 * Builds SliderViewModel instances for Dagger from five use-case providers and one Resources
 * provider. Each get() call resolves the use cases, constructs the view model through newInstance,
 * and then sets Resources through BaseViewModel_MembersInjector. The constructor runs before that
 * injection, so it cannot depend on Resources. create() mirrors the public constructor, and
 * newInstance builds a view model from ready use cases with no providers involved.
 */
package ir.zentevia.presentation.slider;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.category.usecase.DeleteCategorySliderByIdUseCase;
import ir.zentevia.domain.category.usecase.GetListCategorySliderUseCase;
import ir.zentevia.domain.category.usecase.InsertCategorySliderUseCase;
import ir.zentevia.domain.filter.usecase.GetListFilterOfSliderUseCase;
import ir.zentevia.domain.product.usecase.GetListSliderUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SliderViewModel_Factory implements Factory<SliderViewModel> {
  // The providers themselves are kept, so each get() resolves them again; sharing between view
  // models depends on the scope of each binding.
  public final Provider<GetListFilterOfSliderUseCase> filterOfSliderUseCaseProvider;

  public final Provider<GetListSliderUseCase> sliderUseCaseProvider;

  public final Provider<GetListCategorySliderUseCase> categorySliderUseCaseProvider;

  public final Provider<DeleteCategorySliderByIdUseCase> deleteCategorySliderByIdUseCaseProvider;

  public final Provider<InsertCategorySliderUseCase> insertCategorySliderUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  // Only stores the providers and calls none of them, so creating the factory resolves no
  // dependency.
  public SliderViewModel_Factory(
      Provider<GetListFilterOfSliderUseCase> filterOfSliderUseCaseProvider,
      Provider<GetListSliderUseCase> sliderUseCaseProvider,
      Provider<GetListCategorySliderUseCase> categorySliderUseCaseProvider,
      Provider<DeleteCategorySliderByIdUseCase> deleteCategorySliderByIdUseCaseProvider,
      Provider<InsertCategorySliderUseCase> insertCategorySliderUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.filterOfSliderUseCaseProvider = filterOfSliderUseCaseProvider;
    this.sliderUseCaseProvider = sliderUseCaseProvider;
    this.categorySliderUseCaseProvider = categorySliderUseCaseProvider;
    this.deleteCategorySliderByIdUseCaseProvider = deleteCategorySliderByIdUseCaseProvider;
    this.insertCategorySliderUseCaseProvider = insertCategorySliderUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SliderViewModel get() {
    // Providers are called in constructor-argument order; an exception from any of them aborts the
    // build before a view model exists.
    SliderViewModel instance = newInstance(filterOfSliderUseCaseProvider.get(), sliderUseCaseProvider.get(), categorySliderUseCaseProvider.get(), deleteCategorySliderByIdUseCaseProvider.get(), insertCategorySliderUseCaseProvider.get());
    // Resources is assigned only after construction, via the base class injector, and is the one
    // dependency not passed to the constructor.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Static equivalent of the constructor; the provider order must match the SliderViewModel
  // constructor parameters.
  public static SliderViewModel_Factory create(
      Provider<GetListFilterOfSliderUseCase> filterOfSliderUseCaseProvider,
      Provider<GetListSliderUseCase> sliderUseCaseProvider,
      Provider<GetListCategorySliderUseCase> categorySliderUseCaseProvider,
      Provider<DeleteCategorySliderByIdUseCase> deleteCategorySliderByIdUseCaseProvider,
      Provider<InsertCategorySliderUseCase> insertCategorySliderUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SliderViewModel_Factory(filterOfSliderUseCaseProvider, sliderUseCaseProvider, categorySliderUseCaseProvider, deleteCategorySliderByIdUseCaseProvider, insertCategorySliderUseCaseProvider, resourcesProvider);
  }

  // Constructs without member injection, so Resources stays unset unless
  // SliderViewModel_MembersInjector is run on the result.
  public static SliderViewModel newInstance(
      GetListFilterOfSliderUseCase filterOfSliderUseCase,
      GetListSliderUseCase sliderUseCase,
      GetListCategorySliderUseCase categorySliderUseCase,
      DeleteCategorySliderByIdUseCase deleteCategorySliderByIdUseCase,
      InsertCategorySliderUseCase insertCategorySliderUseCase) {
    return new SliderViewModel(filterOfSliderUseCase, sliderUseCase, categorySliderUseCase, deleteCategorySliderByIdUseCase, insertCategorySliderUseCase);
  }
}
