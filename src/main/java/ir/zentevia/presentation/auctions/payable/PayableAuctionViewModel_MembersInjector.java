/*
 * Sets the Resources member on an existing PayableAuctionViewModel. The field write is delegated
 * to BaseViewModel_MembersInjector, the same helper the factory calls, so both paths inject
 * resources the same way.
 */
package ir.zentevia.presentation.auctions.payable;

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
public final class PayableAuctionViewModel_MembersInjector implements MembersInjector<PayableAuctionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public PayableAuctionViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<PayableAuctionViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new PayableAuctionViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(PayableAuctionViewModel instance) {
    // Asks the provider for Resources on every call, so injecting the same instance twice calls
    // the provider twice.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
