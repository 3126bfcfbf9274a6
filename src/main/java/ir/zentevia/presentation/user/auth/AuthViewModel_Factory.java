/*
 * Builds AuthViewModel objects for Dagger. Ten Provider handles are stored when the factory is
 * made, and each get() call pulls one value from every provider. It passes the nine use-case
 * values to the AuthViewModel constructor through newInstance, and only after that hands the
 * Resources value to BaseViewModel_MembersInjector.injectResources. The order is fixed:
 * constructor first, Resources injection second, so nothing in the AuthViewModel constructor can
 * depend on that injection having happened. Only the providers are kept, not their values, so no
 * dependency is resolved until get() runs.
 */
package ir.zentevia.presentation.user.auth;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auth.usecase.ChangeForgottenPasswordUseCase;
import ir.zentevia.domain.auth.usecase.ChangeWeakPasswordUseCase;
import ir.zentevia.domain.auth.usecase.CheckForActiveCouponUseCase;
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase;
import ir.zentevia.domain.auth.usecase.GetCouponUseCase;
import ir.zentevia.domain.auth.usecase.LoginUseCase;
import ir.zentevia.domain.auth.usecase.RegisterUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.domain.user.usecase.SavePrivateFbNotificationTokenUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Providers are held rather than resolved values, and each get() asks every one of them again.
   * Whether two AuthViewModel instances share a use-case object is therefore decided by what each
   * Provider returns, not by this class.
   */
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<SavePrivateFbNotificationTokenUseCase> savePrivateFbNotificationTokenUseCaseProvider;

  public final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  public final Provider<RegisterUseCase> registerUseCaseProvider;

  public final Provider<CheckForActiveCouponUseCase> checkForActiveCouponUseCaseProvider;

  public final Provider<ChangeForgottenPasswordUseCase> changeForgottenPasswordUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  public final Provider<GetCouponUseCase> getCouponUseCaseProvider;

  public final Provider<ChangeWeakPasswordUseCase> changeWeakPasswordUseCaseProvider;

  /**
   * Resources is not a constructor argument of AuthViewModel; get() supplies it separately through
   * the BaseViewModel member injector.
   */
  public final Provider<Resources> resourcesProvider;

  /**
   * Only stores the ten handles in the matching fields; no Provider is called here, so building
   * the factory resolves nothing.
   */
  public AuthViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SavePrivateFbNotificationTokenUseCase> savePrivateFbNotificationTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<CheckForActiveCouponUseCase> checkForActiveCouponUseCaseProvider,
      Provider<ChangeForgottenPasswordUseCase> changeForgottenPasswordUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<GetCouponUseCase> getCouponUseCaseProvider,
      Provider<ChangeWeakPasswordUseCase> changeWeakPasswordUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.savePrivateFbNotificationTokenUseCaseProvider = savePrivateFbNotificationTokenUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.checkForActiveCouponUseCaseProvider = checkForActiveCouponUseCaseProvider;
    this.changeForgottenPasswordUseCaseProvider = changeForgottenPasswordUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.getCouponUseCaseProvider = getCouponUseCaseProvider;
    this.changeWeakPasswordUseCaseProvider = changeWeakPasswordUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthViewModel get() {
    // Calls the providers in the order of the constructor parameters, one get() each. A provider
    // that throws stops construction before the Resources provider is ever asked.
    AuthViewModel instance = newInstance(loginUseCaseProvider.get(), savePrivateFbNotificationTokenUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), registerUseCaseProvider.get(), checkForActiveCouponUseCaseProvider.get(), changeForgottenPasswordUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), getCouponUseCaseProvider.get(), changeWeakPasswordUseCaseProvider.get());
    // Runs after the constructor has returned; without it the base ViewModel would not receive the
    // Resources value it gets through member injection.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor with the same ten providers in the same order.
   */
  public static AuthViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<SavePrivateFbNotificationTokenUseCase> savePrivateFbNotificationTokenUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<CheckForActiveCouponUseCase> checkForActiveCouponUseCaseProvider,
      Provider<ChangeForgottenPasswordUseCase> changeForgottenPasswordUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<GetCouponUseCase> getCouponUseCaseProvider,
      Provider<ChangeWeakPasswordUseCase> changeWeakPasswordUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new AuthViewModel_Factory(loginUseCaseProvider, savePrivateFbNotificationTokenUseCaseProvider, getUserInfoUseCaseProvider, registerUseCaseProvider, checkForActiveCouponUseCaseProvider, changeForgottenPasswordUseCaseProvider, forgotPasswordUseCaseProvider, getCouponUseCaseProvider, changeWeakPasswordUseCaseProvider, resourcesProvider);
  }

  /**
   * Takes values that are already resolved and only calls the constructor. An instance made here
   * directly has not had injectResources applied, so a caller using it must do that step, as get()
   * does.
   */
  public static AuthViewModel newInstance(LoginUseCase loginUseCase,
      SavePrivateFbNotificationTokenUseCase savePrivateFbNotificationTokenUseCase,
      GetUserInfoUseCase getUserInfoUseCase, RegisterUseCase registerUseCase,
      CheckForActiveCouponUseCase checkForActiveCouponUseCase,
      ChangeForgottenPasswordUseCase changeForgottenPasswordUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase, GetCouponUseCase getCouponUseCase,
      ChangeWeakPasswordUseCase changeWeakPasswordUseCase) {
    return new AuthViewModel(loginUseCase, savePrivateFbNotificationTokenUseCase, getUserInfoUseCase, registerUseCase, checkForActiveCouponUseCase, changeForgottenPasswordUseCase, forgotPasswordUseCase, getCouponUseCase, changeWeakPasswordUseCase);
  }
}
