/*
 * Injects Resources into an existing ProfileViewModel. create() wraps one Resources provider;
 * injectMembers fetches from it and hands the value to
 * BaseViewModel_MembersInjector.injectResources. This matches the post-construction step in
 * ProfileViewModel_Factory.get().
 */
package ir.zentevia.presentation.profile;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ProfileViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<Resources> resourcesProvider) {
    return new ProfileViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Each call asks the provider afresh, and the instance must already be constructed, since
    // nothing here goes through the constructor.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
