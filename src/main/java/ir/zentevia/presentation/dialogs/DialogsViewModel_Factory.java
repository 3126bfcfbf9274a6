/*
 * Builds a DialogsViewModel for Hilt's ViewModel lookup. get() takes a SubmitBidUseCase from its
 * provider and passes it to the constructor through newInstance. It then sets Resources through
 * the base class's injector, so construction always comes before Resources is present.
 */
package ir.zentevia.presentation.dialogs;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auction.usecase.SubmitBidUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DialogsViewModel_Factory implements Factory<DialogsViewModel> {
  public final Provider<SubmitBidUseCase> submitBidUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public DialogsViewModel_Factory(Provider<SubmitBidUseCase> submitBidUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.submitBidUseCaseProvider = submitBidUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DialogsViewModel get() {
    DialogsViewModel instance = newInstance(submitBidUseCaseProvider.get());
    // Resources goes in by member injection after the constructor returns, so DialogsViewModel's
    // constructor must not read it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static DialogsViewModel_Factory create(
      Provider<SubmitBidUseCase> submitBidUseCaseProvider, Provider<Resources> resourcesProvider) {
    return new DialogsViewModel_Factory(submitBidUseCaseProvider, resourcesProvider);
  }

  /**
   * This is a plain constructor call with no injection; an instance built here has no Resources
   * until injectResources runs on it.
   */
  public static DialogsViewModel newInstance(SubmitBidUseCase submitBidUseCase) {
    return new DialogsViewModel(submitBidUseCase);
  }
}
