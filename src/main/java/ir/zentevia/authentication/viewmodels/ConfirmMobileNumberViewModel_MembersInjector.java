/*
 * Injects Resources into an existing ConfirmMobileNumberViewModel. It does the same step
 * ConfirmMobileNumberViewModel_Factory.get() performs after construction. The injector holds only
 * a Resources provider and hands the work to BaseViewModel_MembersInjector, where the field is set
 * on the base view model.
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
public final class ConfirmMobileNumberViewModel_MembersInjector implements MembersInjector<ConfirmMobileNumberViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ConfirmMobileNumberViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ConfirmMobileNumberViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ConfirmMobileNumberViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ConfirmMobileNumberViewModel instance) {
    // Each call fetches Resources from the provider again instead of caching a value.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
