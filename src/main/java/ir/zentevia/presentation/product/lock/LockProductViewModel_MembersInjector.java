/*
 * Injects the Resources dependency into an existing LockProductViewModel by calling
 * BaseViewModel_MembersInjector.injectResources, the same step the factory runs after
 * construction. Each injectMembers call asks the provider for a value once.
 */
package ir.zentevia.presentation.product.lock;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LockProductViewModel_MembersInjector implements MembersInjector<LockProductViewModel> {
  public final Provider<Resources> resourcesProvider;

  public LockProductViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LockProductViewModel> create(Provider<Resources> resourcesProvider) {
    return new LockProductViewModel_MembersInjector(resourcesProvider);
  }

  /**
   * Requires a constructed instance; this only assigns members and never creates an object.
   */
  @Override
  public void injectMembers(LockProductViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
