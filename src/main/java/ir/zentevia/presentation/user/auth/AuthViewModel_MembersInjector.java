/*
 * Applies only the member-injection step to an AuthViewModel built elsewhere. create() wraps a
 * Resources provider, and each injectMembers call reads one value from it and passes it to
 * BaseViewModel_MembersInjector.injectResources. This is the same step AuthViewModel_Factory.get()
 * performs after construction.
 */
package ir.zentevia.presentation.user.auth;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  public final Provider<Resources> resourcesProvider;

  public AuthViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AuthViewModel> create(Provider<Resources> resourcesProvider) {
    return new AuthViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
