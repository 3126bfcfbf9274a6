/*
 * Fills the base view model member of an existing AuctionBidViewModel: the stored Resources
 * provider is read on each injectMembers call, and the value is passed to the base class injector.
 */
package ir.zentevia.presentation.auctions.bid;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuctionBidViewModel_MembersInjector implements MembersInjector<AuctionBidViewModel> {
  public final Provider<Resources> resourcesProvider;

  public AuctionBidViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  // create only wraps the constructor and returns the result under the MembersInjector interface
  // type.
  public static MembersInjector<AuctionBidViewModel> create(Provider<Resources> resourcesProvider) {
    return new AuctionBidViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(AuctionBidViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
