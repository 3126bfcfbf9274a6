/*
 * Sets Resources on a SupportViewModel that already exists, such as one built through
 * SupportViewModel_Factory.newInstance. It holds a single Resources provider and forwards to the
 * base view model's injectResources on each injectMembers call.
 */
package ir.zentevia.presentation.support;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SupportViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SupportViewModel> create(Provider<Resources> resourcesProvider) {
    return new SupportViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    // The provider is asked again on every call. Injecting the same instance twice can therefore
    // store a different Resources object if the provider does not return a shared one.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
