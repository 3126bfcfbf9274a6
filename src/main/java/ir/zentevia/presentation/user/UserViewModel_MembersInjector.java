/*
 * Applies Resources to an existing UserViewModel, such as one from
 * UserViewModel_Factory.newInstance. It holds one Resources provider and passes each injectMembers
 * call through to the base view model's injectResources.
 */
package ir.zentevia.presentation.user;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  public final Provider<Resources> resourcesProvider;

  public UserViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UserViewModel> create(Provider<Resources> resourcesProvider) {
    return new UserViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    // A fresh provider call happens per injection. Repeating injectMembers may replace the stored
    // Resources with another object if the provider is not shared.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
