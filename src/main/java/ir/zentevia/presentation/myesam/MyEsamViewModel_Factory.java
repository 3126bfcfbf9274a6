/*
 * Builds MyEsamViewModel objects for the dependency graph. get() takes a GetSlideShowUseCase from
 * its provider and passes it to the constructor, then sets the Resources member through
 * BaseViewModel_MembersInjector before returning. Because the constructor runs before member
 * injection, the resources are not yet set while the constructor body executes.
 */
package ir.zentevia.presentation.myesam;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.home.usecase.GetSlideShowUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyEsamViewModel_Factory implements Factory<MyEsamViewModel> {
  /**
   * This provider is read again on every get() call, so how many use case instances are shared
   * depends on how that binding is scoped.
   */
  public final Provider<GetSlideShowUseCase> slideShowUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public MyEsamViewModel_Factory(Provider<GetSlideShowUseCase> slideShowUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.slideShowUseCaseProvider = slideShowUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MyEsamViewModel get() {
    MyEsamViewModel instance = newInstance(slideShowUseCaseProvider.get());
    // This step runs after construction because member injection needs an existing instance;
    // without it the base class resources would stay unset.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static MyEsamViewModel_Factory create(
      Provider<GetSlideShowUseCase> slideShowUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new MyEsamViewModel_Factory(slideShowUseCaseProvider, resourcesProvider);
  }

  /**
   * This is a static helper for a caller that already holds the use case; it skips member
   * injection entirely.
   */
  public static MyEsamViewModel newInstance(GetSlideShowUseCase slideShowUseCase) {
    return new MyEsamViewModel(slideShowUseCase);
  }
}
