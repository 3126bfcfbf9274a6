/*
 * Sets the Resources field that ReadyToSellViewModel inherits, taking a fresh value from the
 * provider on each injectMembers call. It does the same field step that the factory's get performs
 * after construction.
 */
package ir.zentevia.presentation.product.readyToSell;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ReadyToSellViewModel_MembersInjector implements MembersInjector<ReadyToSellViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ReadyToSellViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ReadyToSellViewModel> create(Provider<Resources> resourcesProvider) {
    return new ReadyToSellViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ReadyToSellViewModel instance) {
    // Delegates to the base view model's injector, which owns the actual field write.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
