/*
 * Builds BlackListViewModel objects for Dagger in two fixed steps. get() reads one value from each
 * of the three use-case providers and passes them, in order, to the BlackListViewModel constructor
 * through newInstance. It then sets Resources on the finished object through
 * BaseViewModel_MembersInjector.injectResources. Only Provider handles are stored, so nothing is
 * resolved until get() runs.
 */
package ir.zentevia.presentation.user.blackList;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.user.usecase.GetBlackListOfUsersUseCase;
import ir.zentevia.domain.user.usecase.RemoveUserFromBlackListUseCase;
import ir.zentevia.domain.user.usecase.SubmitNewUserToBlackListUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlackListViewModel_Factory implements Factory<BlackListViewModel> {
  /**
   * Each get() call asks these providers again, so whether two instances share use-case objects
   * depends on the providers themselves.
   */
  public final Provider<GetBlackListOfUsersUseCase> getBlackListOfUsersUseCaseProvider;

  public final Provider<SubmitNewUserToBlackListUseCase> submitNewUserToBlackListUseCaseProvider;

  public final Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public BlackListViewModel_Factory(
      Provider<GetBlackListOfUsersUseCase> getBlackListOfUsersUseCaseProvider,
      Provider<SubmitNewUserToBlackListUseCase> submitNewUserToBlackListUseCaseProvider,
      Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getBlackListOfUsersUseCaseProvider = getBlackListOfUsersUseCaseProvider;
    this.submitNewUserToBlackListUseCaseProvider = submitNewUserToBlackListUseCaseProvider;
    this.removeUserFromBlackListUseCaseProvider = removeUserFromBlackListUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BlackListViewModel get() {
    BlackListViewModel instance = newInstance(getBlackListOfUsersUseCaseProvider.get(), submitNewUserToBlackListUseCaseProvider.get(), removeUserFromBlackListUseCaseProvider.get());
    // Must follow construction: Resources is not a constructor argument, so this call is the only
    // place in get() where it reaches the object.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Same result as the constructor with the four providers in the same order.
   */
  public static BlackListViewModel_Factory create(
      Provider<GetBlackListOfUsersUseCase> getBlackListOfUsersUseCaseProvider,
      Provider<SubmitNewUserToBlackListUseCase> submitNewUserToBlackListUseCaseProvider,
      Provider<RemoveUserFromBlackListUseCase> removeUserFromBlackListUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new BlackListViewModel_Factory(getBlackListOfUsersUseCaseProvider, submitNewUserToBlackListUseCaseProvider, removeUserFromBlackListUseCaseProvider, resourcesProvider);
  }

  /**
   * Calls the constructor only; an object made directly through here lacks the Resources injection
   * that get() adds.
   */
  public static BlackListViewModel newInstance(GetBlackListOfUsersUseCase getBlackListOfUsersUseCase,
      SubmitNewUserToBlackListUseCase submitNewUserToBlackListUseCase,
      RemoveUserFromBlackListUseCase removeUserFromBlackListUseCase) {
    return new BlackListViewModel(getBlackListOfUsersUseCase, submitNewUserToBlackListUseCase, removeUserFromBlackListUseCase);
  }
}
