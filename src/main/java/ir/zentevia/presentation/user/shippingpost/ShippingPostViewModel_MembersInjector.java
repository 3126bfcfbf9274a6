/*
 * Fills in the Resources member of an already-built ShippingPostViewModel through
 * BaseViewModel_MembersInjector. It does not touch the two use cases, which only
 * ShippingPostViewModel_Factory supplies.
 */
package ir.zentevia.presentation.user.shippingpost;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ShippingPostViewModel_MembersInjector implements MembersInjector<ShippingPostViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ShippingPostViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Creates a separate injector each call, wrapping the given provider.
   */
  public static MembersInjector<ShippingPostViewModel> create(Provider<Resources> resourcesProvider) {
    return new ShippingPostViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ShippingPostViewModel instance) {
    // Calls resourcesProvider.get() on every injection; nothing is stored between calls.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
