/*
 * Sets the Resources on an already constructed FavoriteProductViewModel by forwarding to
 * BaseViewModel_MembersInjector.injectResources. It reads a fresh value from the provider on every
 * injectMembers call. The use cases are constructor arguments and are not handled here, so this
 * pairs with an instance built through the factory's newInstance.
 */
package ir.zentevia.presentation.favorite.product;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavoriteProductViewModel_MembersInjector implements MembersInjector<FavoriteProductViewModel> {
  public final Provider<Resources> resourcesProvider;

  public FavoriteProductViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FavoriteProductViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new FavoriteProductViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(FavoriteProductViewModel instance) {
    // Only the base class member is injected; FavoriteProductViewModel declares no injected
    // members of its own in this graph.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
