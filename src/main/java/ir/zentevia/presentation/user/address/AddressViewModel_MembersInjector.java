/*
 * Injects Resources into an AddressViewModel that already exists, delegating to
 * BaseViewModel_MembersInjector. It is the same step that ends AddressViewModel_Factory.get(), but
 * for objects built some other way.
 */
package ir.zentevia.presentation.user.address;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddressViewModel_MembersInjector implements MembersInjector<AddressViewModel> {
  public final Provider<Resources> resourcesProvider;

  public AddressViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AddressViewModel> create(Provider<Resources> resourcesProvider) {
    return new AddressViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(AddressViewModel instance) {
    // The provider is queried on each injectMembers call, not once when the injector is
    // constructed.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
