/*
 * Builds LatestChangesViewModel objects for the dependency graph. get() takes a
 * GetListLatestChangesUseCase from its provider and hands it to the constructor. It then injects
 * Resources through BaseViewModel_MembersInjector and returns the finished instance. The
 * constructor always runs first, so the resources member is only usable once get() returns.
 */
package ir.zentevia.presentation.navigation.latestChanges;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.config.usecase.GetListLatestChangesUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LatestChangesViewModel_Factory implements Factory<LatestChangesViewModel> {
  /**
   * This provider is read on each get() call, so each view model receives whatever instance that
   * binding's scope yields.
   */
  public final Provider<GetListLatestChangesUseCase> listLatestChangesUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public LatestChangesViewModel_Factory(
      Provider<GetListLatestChangesUseCase> listLatestChangesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.listLatestChangesUseCaseProvider = listLatestChangesUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LatestChangesViewModel get() {
    LatestChangesViewModel instance = newInstance(listLatestChangesUseCaseProvider.get());
    // Member injection needs a live object, so it follows newInstance; leaving it out would return
    // a view model whose base class resources were never set.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  public static LatestChangesViewModel_Factory create(
      Provider<GetListLatestChangesUseCase> listLatestChangesUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new LatestChangesViewModel_Factory(listLatestChangesUseCaseProvider, resourcesProvider);
  }

  /**
   * Constructs without member injection, so a caller using this directly must set resources
   * itself.
   */
  public static LatestChangesViewModel newInstance(
      GetListLatestChangesUseCase listLatestChangesUseCase) {
    return new LatestChangesViewModel(listLatestChangesUseCase);
  }
}
