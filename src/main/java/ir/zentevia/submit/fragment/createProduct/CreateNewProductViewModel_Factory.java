/*
 * Builds CreateNewProductViewModel for Dagger from four providers. Three use cases, for suggested
 * categories, listing drafts and removing drafts, go to the constructor. Resources is set
 * afterwards through the base view model's injector. Of the methods here, only get() both
 * constructs the view model and injects its Resources; newInstance() skips injection and create()
 * only stores the providers.
 */
package ir.zentevia.submit.fragment.createProduct;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.category.usecase.GetSuggestListCategoriesUseCase;
import ir.zentevia.domain.submitProduct.usecase.GetListDraftUseCase;
import ir.zentevia.domain.submitProduct.usecase.RemoveDraftUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateNewProductViewModel_Factory implements Factory<CreateNewProductViewModel> {
  public final Provider<GetSuggestListCategoriesUseCase> suggestListCategoriesUseCaseProvider;

  public final Provider<GetListDraftUseCase> listDraftUseCaseProvider;

  public final Provider<RemoveDraftUseCase> removeDraftUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public CreateNewProductViewModel_Factory(
      Provider<GetSuggestListCategoriesUseCase> suggestListCategoriesUseCaseProvider,
      Provider<GetListDraftUseCase> listDraftUseCaseProvider,
      Provider<RemoveDraftUseCase> removeDraftUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.suggestListCategoriesUseCaseProvider = suggestListCategoriesUseCaseProvider;
    this.listDraftUseCaseProvider = listDraftUseCaseProvider;
    this.removeDraftUseCaseProvider = removeDraftUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreateNewProductViewModel get() {
    // Each provider is read once per get(), in the constructor's order, so whether view models
    // share a use case depends on how that use case is scoped.
    CreateNewProductViewModel instance = newInstance(suggestListCategoriesUseCaseProvider.get(), listDraftUseCaseProvider.get(), removeDraftUseCaseProvider.get());
    // Runs after construction because Resources is a field of the base class, not a constructor
    // argument; the constructor cannot rely on it being set.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static CreateNewProductViewModel_Factory create(
      Provider<GetSuggestListCategoriesUseCase> suggestListCategoriesUseCaseProvider,
      Provider<GetListDraftUseCase> listDraftUseCaseProvider,
      Provider<RemoveDraftUseCase> removeDraftUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new CreateNewProductViewModel_Factory(suggestListCategoriesUseCaseProvider, listDraftUseCaseProvider, removeDraftUseCaseProvider, resourcesProvider);
  }

  // Argument order must match the constructor: suggested categories, then draft list, then draft
  // removal.
  public static CreateNewProductViewModel newInstance(
      GetSuggestListCategoriesUseCase suggestCategoriesUseCase,
      GetListDraftUseCase listDraftUseCase, RemoveDraftUseCase removeDraftUseCase) {
    return new CreateNewProductViewModel(suggestCategoriesUseCase, listDraftUseCase, removeDraftUseCase);
  }
}
