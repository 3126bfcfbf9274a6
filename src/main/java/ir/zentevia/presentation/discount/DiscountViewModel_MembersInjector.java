/*
 * Performs member injection on a DiscountViewModel that already exists, passing the Resources
 * member on to the base class's injector.
 */
package ir.zentevia.presentation.discount;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DiscountViewModel_MembersInjector implements MembersInjector<DiscountViewModel> {
  public final Provider<Resources> resourcesProvider;

  public DiscountViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DiscountViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new DiscountViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(DiscountViewModel instance) {
    // The provider is asked for Resources on every call, so each injected instance gets whatever
    // the provider hands out at that moment.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
