/*
 * Applies member injection to an existing FollowingAuctionViewModel: the Resources provider given
 * to create or the constructor is read each time injectMembers runs, and its value goes to the
 * base view model's injector together with the instance.
 */
package ir.zentevia.presentation.auctions.following;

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
public final class FollowingAuctionViewModel_MembersInjector implements MembersInjector<FollowingAuctionViewModel> {
  public final Provider<Resources> resourcesProvider;

  public FollowingAuctionViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FollowingAuctionViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new FollowingAuctionViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(FollowingAuctionViewModel instance) {
    // Only the base class member is set here; the view model's own dependencies arrive through its
    // constructor in the factory.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
