/*
 * Sets Resources on a DeliveryViewModel that is already constructed, by delegating to the base
 * view model's injector. This is the same step DeliveryViewModel_Factory.get() takes right after
 * construction.
 */
package ir.zentevia.presentation.delivery;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DeliveryViewModel_MembersInjector implements MembersInjector<DeliveryViewModel> {
  public final Provider<Resources> resourcesProvider;

  public DeliveryViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DeliveryViewModel> create(Provider<Resources> resourcesProvider) {
    return new DeliveryViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(DeliveryViewModel instance) {
    // The provider is queried on each call; the injector itself holds no Resources instance
    // between calls.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
