/*
 * Injects only the Resources member into an already built SuccessfulSellViewModel, for objects not
 * created through the factory's get, by reusing the base view model's injection helper.
 */
package ir.zentevia.presentation.product.successfulSell;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessfulSellViewModel_MembersInjector implements MembersInjector<SuccessfulSellViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SuccessfulSellViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SuccessfulSellViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new SuccessfulSellViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SuccessfulSellViewModel instance) {
    // A new value is requested from the provider on each call, so repeated injection yields
    // whatever that provider's scope returns.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
