/*
 * Injects Resources into a BillViewModel that is already constructed, by delegating to the base
 * view model's injector. This is the same step that BillViewModel_Factory.get() performs after
 * construction.
 */
package ir.zentevia.presentation.bill;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BillViewModel_MembersInjector implements MembersInjector<BillViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BillViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BillViewModel> create(Provider<Resources> resourcesProvider) {
    return new BillViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(BillViewModel instance) {
    // The provider is read on every call, so each injected instance gets whatever Resources the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
