/*
 * Builds AuthenticationViewModel objects in two steps. get() resolves a RegisterOrLoginUseCase
 * from its provider and passes it to the constructor through newInstance. It then sets Resources
 * on the new object through BaseViewModel_MembersInjector. Construction has to come first, because
 * the Resources setter needs an existing instance.
 */
package ir.zentevia.authentication.viewmodels;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.auth.usecase.RegisterOrLoginUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  public final Provider<RegisterOrLoginUseCase> registerOrLoginUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public AuthenticationViewModel_Factory(
      Provider<RegisterOrLoginUseCase> registerOrLoginUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.registerOrLoginUseCaseProvider = registerOrLoginUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // The use-case provider is asked again on every call, so whether the use case is shared
    // depends on that provider's scope, not on this factory.
    AuthenticationViewModel instance = newInstance(registerOrLoginUseCaseProvider.get());
    // Resources reaches the view model only after its constructor returns, so the constructor
    // cannot use it.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static AuthenticationViewModel_Factory create(
      Provider<RegisterOrLoginUseCase> registerOrLoginUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new AuthenticationViewModel_Factory(registerOrLoginUseCaseProvider, resourcesProvider);
  }

  /**
   * Takes an already-resolved use case and leaves Resources unset.
   */
  public static AuthenticationViewModel newInstance(
      RegisterOrLoginUseCase registerOrLoginUseCase) {
    return new AuthenticationViewModel(registerOrLoginUseCase);
  }
}
