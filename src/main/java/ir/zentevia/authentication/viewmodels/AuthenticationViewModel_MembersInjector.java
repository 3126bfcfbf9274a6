/*
 * Sets the Resources field on an AuthenticationViewModel that already exists. It repeats the step
 * AuthenticationViewModel_Factory.get() performs after construction. It holds only a Resources
 * provider and forwards to BaseViewModel_MembersInjector, which owns the injection into the base
 * view model.
 */
package ir.zentevia.authentication.viewmodels;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthenticationViewModel_MembersInjector implements MembersInjector<AuthenticationViewModel> {
  public final Provider<Resources> resourcesProvider;

  public AuthenticationViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AuthenticationViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new AuthenticationViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(AuthenticationViewModel instance) {
    // The provider is asked for Resources on every injectMembers call, not once when the injector
    // is created.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
