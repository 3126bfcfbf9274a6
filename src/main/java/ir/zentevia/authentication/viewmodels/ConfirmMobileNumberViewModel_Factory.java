/*
 * Creates ConfirmMobileNumberViewModel objects in two stages. get() first fetches the three use
 * cases from their providers and builds the view model through newInstance. It then fills in the
 * Resources field of the base view model through BaseViewModel_MembersInjector. The providers stay
 * unresolved in final fields, so each get() call resolves them again and builds a new view model.
 */
package ir.zentevia.authentication.viewmodels;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auth.usecase.ConformRegisteredUserMobileUseCase;
import ir.zentevia.domain.auth.usecase.ForgotPasswordUseCase;
import ir.zentevia.domain.auth.usecase.GetActivationCodeUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmMobileNumberViewModel_Factory implements Factory<ConfirmMobileNumberViewModel> {
  /**
   * Provider fields are resolved only inside get(), never in the constructor.
   */
  public final Provider<ConformRegisteredUserMobileUseCase> conformRegisteredUserMobileUseCaseProvider;

  public final Provider<GetActivationCodeUseCase> getActivationCodeUseCaseProvider;

  public final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  /**
   * Resources is not a constructor argument; it is injected into the base view model after the
   * object exists.
   */
  public final Provider<Resources> resourcesProvider;

  public ConfirmMobileNumberViewModel_Factory(
      Provider<ConformRegisteredUserMobileUseCase> conformRegisteredUserMobileUseCaseProvider,
      Provider<GetActivationCodeUseCase> getActivationCodeUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.conformRegisteredUserMobileUseCaseProvider = conformRegisteredUserMobileUseCaseProvider;
    this.getActivationCodeUseCaseProvider = getActivationCodeUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ConfirmMobileNumberViewModel get() {
    // Providers are called in constructor-argument order: the conform use case, then activation
    // code, then forgot password. Reordering newInstance's parameters means changing this call to
    // match.
    ConfirmMobileNumberViewModel instance = newInstance(conformRegisteredUserMobileUseCaseProvider.get(), getActivationCodeUseCaseProvider.get(), forgotPasswordUseCaseProvider.get());
    // Resources is set only after construction, so ConfirmMobileNumberViewModel's constructor
    // cannot rely on it being present.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it takes the same four providers in the same order and
   * wraps them unchanged.
   */
  public static ConfirmMobileNumberViewModel_Factory create(
      Provider<ConformRegisteredUserMobileUseCase> conformRegisteredUserMobileUseCaseProvider,
      Provider<GetActivationCodeUseCase> getActivationCodeUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new ConfirmMobileNumberViewModel_Factory(conformRegisteredUserMobileUseCaseProvider, getActivationCodeUseCaseProvider, forgotPasswordUseCaseProvider, resourcesProvider);
  }

  /**
   * Builds the view model from resolved dependencies without touching Resources, so a caller using
   * this alone must inject Resources separately.
   */
  public static ConfirmMobileNumberViewModel newInstance(
      ConformRegisteredUserMobileUseCase conformRegisteredUserMobileUseCase,
      GetActivationCodeUseCase getActivationCodeUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase) {
    return new ConfirmMobileNumberViewModel(conformRegisteredUserMobileUseCase, getActivationCodeUseCase, forgotPasswordUseCase);
  }
}
