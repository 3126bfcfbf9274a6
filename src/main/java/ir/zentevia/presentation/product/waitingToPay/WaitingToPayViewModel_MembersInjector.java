/*
 * Sets the Resources field that WaitingToPayViewModel inherits from its base view model on an
 * existing instance by delegating to the base injector. The provider is queried on each
 * injectMembers call, so whether the same Resources object is reused depends on its binding.
 */
package ir.zentevia.presentation.product.waitingToPay;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class WaitingToPayViewModel_MembersInjector implements MembersInjector<WaitingToPayViewModel> {
  public final Provider<Resources> resourcesProvider;

  public WaitingToPayViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<WaitingToPayViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new WaitingToPayViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(WaitingToPayViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
