/*
 * Creates PasswordViewModel objects. get() resolves six use-case providers, for login, setting a
 * password, saving a notification token, user info, forgot password and changing a forgotten
 * password. It passes them to newInstance in a fixed order, then sets Resources on the result
 * through BaseViewModel_MembersInjector. All seven providers are stored as final fields and
 * resolved on each get() call rather than at construction.
 */
package ir.zentevia.authentication.viewmodels;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase;
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase;
import ir.zentevia.domain.auth.usecase.NewLoginUseCase;
import ir.zentevia.domain.auth.usecase.SetPasswordUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  /**
   * The six use-case provider fields follow the order of PasswordViewModel's constructor
   * parameters, which keeps the positional calls in get() and newInstance easy to check.
   */
  public final Provider<NewLoginUseCase> newLoginUseCaseProvider;

  public final Provider<SetPasswordUseCase> setPasswordUseCaseProvider;

  public final Provider<SavePrivateFbNotificationTokenUseCase> savePrivateFbNotificationTokenUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public final Provider<ChangeForgottenPasswordUseCase> changeForgottenPasswordUseCaseProvider;

  /**
   * Resources is kept apart from the use cases because it is injected into the base view model
   * after construction, not passed to the constructor.
   */
  public final Provider<Resources> resourcesProvider;

  public PasswordViewModel_Factory(Provider<NewLoginUseCase> newLoginUseCaseProvider,
      Provider<SetPasswordUseCase> setPasswordUseCaseProvider,
      Provider<SavePrivateFbNotificationTokenUseCase> savePrivateFbNotificationTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ChangeForgottenPasswordUseCase> changeForgottenPasswordUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.newLoginUseCaseProvider = newLoginUseCaseProvider;
    this.setPasswordUseCaseProvider = setPasswordUseCaseProvider;
    this.savePrivateFbNotificationTokenUseCaseProvider = savePrivateFbNotificationTokenUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.changeForgottenPasswordUseCaseProvider = changeForgottenPasswordUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Every provider's get() runs here once per view model built; if any of them throws,
    // construction stops before Resources is touched.
    PasswordViewModel instance = newInstance(newLoginUseCaseProvider.get(), setPasswordUseCaseProvider.get(), savePrivateFbNotificationTokenUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), changeForgottenPasswordUseCaseProvider.get());
    // Member injection must follow construction; without this call, the base view model's
    // Resources field stays unset.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Takes the seven providers in the same order as the constructor and wraps them unchanged.
   */
  public static PasswordViewModel_Factory create(
      Provider<NewLoginUseCase> newLoginUseCaseProvider,
      Provider<SetPasswordUseCase> setPasswordUseCaseProvider,
      Provider<SavePrivateFbNotificationTokenUseCase> savePrivateFbNotificationTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<ChangeForgottenPasswordUseCase> changeForgottenPasswordUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new PasswordViewModel_Factory(newLoginUseCaseProvider, setPasswordUseCaseProvider, savePrivateFbNotificationTokenUseCaseProvider, getUserInfoUseCaseProvider, forgotPasswordUseCaseProvider, changeForgottenPasswordUseCaseProvider, resourcesProvider);
  }

  /**
   * Builds PasswordViewModel from resolved dependencies only; Resources injection is left to the
   * caller, as get() does.
   */
  public static PasswordViewModel newInstance(NewLoginUseCase newLoginUseCase,
      SetPasswordUseCase setPasswordUseCase,
      SavePrivateFbNotificationTokenUseCase savePrivateFbNotificationTokenUseCase,
      GetUserInfoUseCase getUserInfoUseCase, ForgotPasswordUseCase forgotPasswordUseCase,
      ChangeForgottenPasswordUseCase changeForgottenPasswordUseCase) {
    return new PasswordViewModel(newLoginUseCase, setPasswordUseCase, savePrivateFbNotificationTokenUseCase, getUserInfoUseCase, forgotPasswordUseCase, changeForgottenPasswordUseCase);
  }
}
