/*
 * Builds AnnouncementViewModel objects for Dagger. get() pulls the three announcement use cases
 * from their providers, passes them to the constructor, and then sets Resources through the base
 * view model's member injector. Construction has to come before member injection because the
 * injector needs the instance. newInstance() performs only the constructor call.
 */
package ir.zentevia.presentation.announcement;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.announcement.usecase.GetListOfNewAnnouncementsUseCase;
import ir.zentevia.domain.announcement.usecase.RemoveAnnouncementUseCase;
import ir.zentevia.domain.announcement.usecase.UpdateAnnouncementStateToReadUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  public final Provider<GetListOfNewAnnouncementsUseCase> getListOfNewAnnouncementsUseCaseProvider;

  public final Provider<RemoveAnnouncementUseCase> removeAnnouncementUseCaseProvider;

  public final Provider<UpdateAnnouncementStateToReadUseCase> updateAnnouncementStateToReadUseCaseProvider;

  /**
   * Never passed to the constructor; it feeds only the member-injection step in get().
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Stores the providers without validation; the parameter order must match create() and the
   * argument order in get().
   */
  public AnnouncementViewModel_Factory(
      Provider<GetListOfNewAnnouncementsUseCase> getListOfNewAnnouncementsUseCaseProvider,
      Provider<RemoveAnnouncementUseCase> removeAnnouncementUseCaseProvider,
      Provider<UpdateAnnouncementStateToReadUseCase> updateAnnouncementStateToReadUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListOfNewAnnouncementsUseCaseProvider = getListOfNewAnnouncementsUseCaseProvider;
    this.removeAnnouncementUseCaseProvider = removeAnnouncementUseCaseProvider;
    this.updateAnnouncementStateToReadUseCaseProvider = updateAnnouncementStateToReadUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    // Each provider is queried once per call, left to right, and a new view model is returned
    // every time with no caching.
    AnnouncementViewModel instance = newInstance(getListOfNewAnnouncementsUseCaseProvider.get(), removeAnnouncementUseCaseProvider.get(), updateAnnouncementStateToReadUseCaseProvider.get());
    // Runs after the constructor returns, so the AnnouncementViewModel constructor cannot depend
    // on what injectResources sets.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static AnnouncementViewModel_Factory create(
      Provider<GetListOfNewAnnouncementsUseCase> getListOfNewAnnouncementsUseCaseProvider,
      Provider<RemoveAnnouncementUseCase> removeAnnouncementUseCaseProvider,
      Provider<UpdateAnnouncementStateToReadUseCase> updateAnnouncementStateToReadUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new AnnouncementViewModel_Factory(getListOfNewAnnouncementsUseCaseProvider, removeAnnouncementUseCaseProvider, updateAnnouncementStateToReadUseCaseProvider, resourcesProvider);
  }

  /**
   * Leaves Resources unset; a direct caller must inject it afterwards, for example with
   * AnnouncementViewModel_MembersInjector.
   */
  public static AnnouncementViewModel newInstance(
      GetListOfNewAnnouncementsUseCase getListOfNewAnnouncementsUseCase,
      RemoveAnnouncementUseCase removeAnnouncementUseCase,
      UpdateAnnouncementStateToReadUseCase updateAnnouncementStateToReadUseCase) {
    return new AnnouncementViewModel(getListOfNewAnnouncementsUseCase, removeAnnouncementUseCase, updateAnnouncementStateToReadUseCase);
  }
}
