/*
 * Injects only the Resources member into an already built ReSellProductViewModel, for objects not
 * created through the factory's get, by reusing the base view model's injection helper.
 */
package ir.zentevia.presentation.product.resell;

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
    "rawtypes"
})
public final class ReSellProductViewModel_MembersInjector implements MembersInjector<ReSellProductViewModel> {
  public final Provider<Resources> resourcesProvider;

  public ReSellProductViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<ReSellProductViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new ReSellProductViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(ReSellProductViewModel instance) {
    // A new value is requested from the provider on each call, so the result depends on that
    // provider's scope.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
