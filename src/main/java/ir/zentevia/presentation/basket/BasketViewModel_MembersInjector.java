/*
 * Sets the Resources member on an already constructed BasketViewModel. It delegates to
 * BaseViewModel_MembersInjector, the helper the factory's get() also calls, so both paths set
 * resources the same way.
 */
package ir.zentevia.presentation.basket;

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
public final class BasketViewModel_MembersInjector implements MembersInjector<BasketViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BasketViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BasketViewModel> create(Provider<Resources> resourcesProvider) {
    return new BasketViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(BasketViewModel instance) {
    // Each call asks the provider for Resources again.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
