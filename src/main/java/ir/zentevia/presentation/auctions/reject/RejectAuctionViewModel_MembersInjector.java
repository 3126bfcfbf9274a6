/*
 * Sets the Resources member on an already constructed RejectAuctionViewModel. It delegates to
 * BaseViewModel_MembersInjector, the helper the factory also uses, so both paths set resources
 * identically.
 */
package ir.zentevia.presentation.auctions.reject;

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
public final class RejectAuctionViewModel_MembersInjector implements MembersInjector<RejectAuctionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public RejectAuctionViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<RejectAuctionViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new RejectAuctionViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(RejectAuctionViewModel instance) {
    // The provider is asked for Resources anew on each call.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
