/*
 * Sets the injected members of an ActiveAuctionViewModel that already exists: injectMembers
 * fetches Resources from the stored provider and hands it, with the instance, to the base view
 * model's injector.
 */
package ir.zentevia.presentation.auctions.active;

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
public final class ActiveAuctionViewModel_MembersInjector implements MembersInjector<ActiveAuctionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ActiveAuctionViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ActiveAuctionViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ActiveAuctionViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ActiveAuctionViewModel instance) {
    // Only the base class member is filled here; Resources is requested from the provider again on
    // each call.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
