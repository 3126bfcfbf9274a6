/*
 * Builds SearchViewModel instances for Dagger from one Provider per constructor dependency plus
 * one for Resources. Each get() call takes a value from every provider, constructs the view model
 * through newInstance, and then sets Resources through BaseViewModel_MembersInjector before
 * returning it. Construction always comes before member injection, so nothing that runs inside the
 * SearchViewModel constructor can see the injected Resources yet. create() and the public
 * constructor do the same job, and newInstance lets a caller that already holds the five use cases
 * build the view model without any providers.
 */
package ir.zentevia.presentation.search;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.search.usecase.ClearSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.GetListSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.GetSearchAutocompleteUseCase;
import ir.zentevia.domain.search.usecase.InsertWordToSearchHistoryUseCase;
import ir.zentevia.domain.search.usecase.RemoveItemSearchHistoryUseCase;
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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // The providers themselves are stored, not their values, so every get() asks them again; whether
  // that yields a shared or a new use case depends on how each binding is scoped.
  public final Provider<GetSearchAutocompleteUseCase> searchAutocompleteUseCaseProvider;

  public final Provider<GetListSearchHistoryUseCase> getListSearchHistoryUseCaseProvider;

  public final Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider;

  public final Provider<InsertWordToSearchHistoryUseCase> insertWordToSearchHistoryUseCaseProvider;

  public final Provider<RemoveItemSearchHistoryUseCase> removeItemSearchHistoryUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  // Only stores the six providers and calls none of them, so building the factory creates no
  // dependency yet.
  public SearchViewModel_Factory(
      Provider<GetSearchAutocompleteUseCase> searchAutocompleteUseCaseProvider,
      Provider<GetListSearchHistoryUseCase> getListSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<InsertWordToSearchHistoryUseCase> insertWordToSearchHistoryUseCaseProvider,
      Provider<RemoveItemSearchHistoryUseCase> removeItemSearchHistoryUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.searchAutocompleteUseCaseProvider = searchAutocompleteUseCaseProvider;
    this.getListSearchHistoryUseCaseProvider = getListSearchHistoryUseCaseProvider;
    this.clearSearchHistoryUseCaseProvider = clearSearchHistoryUseCaseProvider;
    this.insertWordToSearchHistoryUseCaseProvider = insertWordToSearchHistoryUseCaseProvider;
    this.removeItemSearchHistoryUseCaseProvider = removeItemSearchHistoryUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are resolved in constructor-argument order; if any of them throws, the view model
    // is never created and the later providers are not called.
    SearchViewModel instance = newInstance(searchAutocompleteUseCaseProvider.get(), getListSearchHistoryUseCaseProvider.get(), clearSearchHistoryUseCaseProvider.get(), insertWordToSearchHistoryUseCaseProvider.get(), removeItemSearchHistoryUseCaseProvider.get());
    // Resources is the only dependency set after construction, through the base class's member
    // injector, so it must not be used by the constructor.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor; the six providers must keep this order,
  // which matches the constructor's parameters.
  public static SearchViewModel_Factory create(
      Provider<GetSearchAutocompleteUseCase> searchAutocompleteUseCaseProvider,
      Provider<GetListSearchHistoryUseCase> getListSearchHistoryUseCaseProvider,
      Provider<ClearSearchHistoryUseCase> clearSearchHistoryUseCaseProvider,
      Provider<InsertWordToSearchHistoryUseCase> insertWordToSearchHistoryUseCaseProvider,
      Provider<RemoveItemSearchHistoryUseCase> removeItemSearchHistoryUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SearchViewModel_Factory(searchAutocompleteUseCaseProvider, getListSearchHistoryUseCaseProvider, clearSearchHistoryUseCaseProvider, insertWordToSearchHistoryUseCaseProvider, removeItemSearchHistoryUseCaseProvider, resourcesProvider);
  }

  // Plain construction with no member injection: a view model made here has no Resources set
  // unless the caller runs SearchViewModel_MembersInjector afterwards.
  public static SearchViewModel newInstance(
      GetSearchAutocompleteUseCase searchAutocompleteUseCase,
      GetListSearchHistoryUseCase getListSearchHistoryUseCase,
      ClearSearchHistoryUseCase clearSearchHistoryUseCase,
      InsertWordToSearchHistoryUseCase insertWordToSearchHistoryUseCase,
      RemoveItemSearchHistoryUseCase removeItemSearchHistoryUseCase) {
    return new SearchViewModel(searchAutocompleteUseCase, getListSearchHistoryUseCase, clearSearchHistoryUseCase, insertWordToSearchHistoryUseCase, removeItemSearchHistoryUseCase);
  }
}
