/*
 * Injects only the Resources member into an existing SubmitShippingViewModel by delegating to
 * BaseViewModel_MembersInjector; the use cases are not set here because they are constructor
 * arguments. Each injectMembers call fetches Resources from the provider anew, and the view model
 * factory's get() repeats the same step inline.
 */
package ir.zentevia.submit.fragment.shippingMethod;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubmitShippingViewModel_MembersInjector implements MembersInjector<SubmitShippingViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SubmitShippingViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SubmitShippingViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new SubmitShippingViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SubmitShippingViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
