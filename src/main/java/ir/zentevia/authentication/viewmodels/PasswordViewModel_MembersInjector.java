/*
 * Sets Resources on a PasswordViewModel that already exists, the same step
 * PasswordViewModel_Factory.get() takes after construction. It keeps only a Resources provider and
 * forwards to BaseViewModel_MembersInjector, which sets the field on the base view model.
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
public final class PasswordViewModel_MembersInjector implements MembersInjector<PasswordViewModel> {
  public final Provider<Resources> resourcesProvider;

  public PasswordViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PasswordViewModel> create(Provider<Resources> resourcesProvider) {
    return new PasswordViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(PasswordViewModel instance) {
    // Resources is requested from the provider anew on every call.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
