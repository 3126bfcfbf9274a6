/*
 * Builds a LockProductViewModel on each get() call. It resolves a GetListLockedProductsUseCase,
 * hands it to the constructor through newInstance, and then sets Resources on the new object
 * through BaseViewModel_MembersInjector.injectResources. Member injection needs a finished
 * instance, so it always runs second.
 */
package ir.zentevia.presentation.product.lock;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.product.usecase.GetListLockedProductsUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LockProductViewModel_Factory implements Factory<LockProductViewModel> {
  /**
   * The only constructor dependency; it is read once per get() call.
   */
  public final Provider<GetListLockedProductsUseCase> getListLockedProductsUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public LockProductViewModel_Factory(
      Provider<GetListLockedProductsUseCase> getListLockedProductsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    this.getListLockedProductsUseCaseProvider = getListLockedProductsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LockProductViewModel get() {
    // The use case is resolved and the object built before the Resources provider is touched; if
    // this lookup throws, Resources is never requested.
    LockProductViewModel instance = newInstance(getListLockedProductsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Stores both providers without resolving them, so any failure to supply a dependency appears
   * only when get() is called.
   */
  public static LockProductViewModel_Factory create(
      Provider<GetListLockedProductsUseCase> getListLockedProductsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new LockProductViewModel_Factory(getListLockedProductsUseCaseProvider, resourcesProvider);
  }

  /**
   * Constructs without member injection, so callers using this directly must inject Resources
   * themselves, as get() does on the following line.
   */
  public static LockProductViewModel newInstance(
      GetListLockedProductsUseCase getListLockedProductsUseCase) {
    return new LockProductViewModel(getListLockedProductsUseCase);
  }
}
