/*
 * Builds SplashViewModel instances for Dagger. get() pulls a fresh value from each of its three
 * providers and constructs the view model from the two use cases. It then sets Resources through
 * the base view model's members injector. Construction and member injection are kept apart, so
 * newInstance alone does no member injection.
 */
package ir.zentevia.app.splash;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.config.usecase.GetAppVersionUseCase;
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  public final Provider<GetAppVersionUseCase> appVersionUseCaseProvider;

  public final Provider<GetUserInfoUseCase> userInfoUseCaseProvider;

  // Supplies the value that the base view model's injector writes; it is not a constructor
  // argument.
  public final Provider<Resources> resourcesProvider;

  public SplashViewModel_Factory(Provider<GetAppVersionUseCase> appVersionUseCaseProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.appVersionUseCaseProvider = appVersionUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SplashViewModel get() {
    SplashViewModel instance = newInstance(appVersionUseCaseProvider.get(), userInfoUseCaseProvider.get());
    // Runs after construction because Resources is injected as a member of the base class, not
    // passed to the constructor.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Only stores the providers and calls none of them, so nothing is built until get() runs.
  public static SplashViewModel_Factory create(
      Provider<GetAppVersionUseCase> appVersionUseCaseProvider,
      Provider<GetUserInfoUseCase> userInfoUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new SplashViewModel_Factory(appVersionUseCaseProvider, userInfoUseCaseProvider, resourcesProvider);
  }

  public static SplashViewModel newInstance(GetAppVersionUseCase appVersionUseCase,
      GetUserInfoUseCase userInfoUseCase) {
    return new SplashViewModel(appVersionUseCase, userInfoUseCase);
  }
}
