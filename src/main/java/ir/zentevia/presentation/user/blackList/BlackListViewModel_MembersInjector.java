/*
 * Performs the post-construction step for a BlackListViewModel created elsewhere. The stored
 * Resources provider is read once per injectMembers call, and the value goes to
 * BaseViewModel_MembersInjector.injectResources. This matches what
 * BlackListViewModel_Factory.get() does after calling the constructor.
 */
package ir.zentevia.presentation.user.blackList;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BlackListViewModel_MembersInjector implements MembersInjector<BlackListViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BlackListViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BlackListViewModel> create(Provider<Resources> resourcesProvider) {
    return new BlackListViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(BlackListViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
