/*
 * Sets the Resources on an already constructed FavoriteSellerViewModel by forwarding to
 * BaseViewModel_MembersInjector.injectResources. It reads a fresh value from the provider on every
 * injectMembers call. The use cases are constructor arguments and are not handled here, so this
 * pairs with an instance built through the factory's newInstance.
 */
package ir.zentevia.presentation.favorite.seller;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavoriteSellerViewModel_MembersInjector implements MembersInjector<FavoriteSellerViewModel> {
  public final Provider<Resources> resourcesProvider;

  public FavoriteSellerViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FavoriteSellerViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new FavoriteSellerViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(FavoriteSellerViewModel instance) {
    // Only the base class member is injected; FavoriteSellerViewModel declares no injected members
    // of its own in this graph.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
