/*
 * Builds HomeViewModel instances. get() asks useCaseProvider for a GetHomeListUseCase, constructs
 * the view model with it through newInstance, then sets Resources through
 * BaseViewModel_MembersInjector and returns the instance. Both providers are asked again on each
 * call.
 */
package ir.zentevia.presentation.home;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.home.usecase.GetHomeListUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  public final Provider<GetHomeListUseCase> useCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public HomeViewModel_Factory(Provider<GetHomeListUseCase> useCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Resources is set after the constructor returns, so HomeViewModel's constructor runs before
    // that member is filled.
    HomeViewModel instance = newInstance(useCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  // Only wraps the providers; neither is queried until get() runs.
  public static HomeViewModel_Factory create(Provider<GetHomeListUseCase> useCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new HomeViewModel_Factory(useCaseProvider, resourcesProvider);
  }

  // Constructs only, with no Resources injection on this path.
  public static HomeViewModel newInstance(GetHomeListUseCase useCase) {
    return new HomeViewModel(useCase);
  }
}
