/*
 * Sets the Resources member on a HolidayViewModel that already exists, by delegating to
 * BaseViewModel_MembersInjector. Unlike HolidayViewModel_Factory, it constructs nothing and leaves
 * the three use cases untouched.
 */
package ir.zentevia.presentation.user.holiday;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HolidayViewModel_MembersInjector implements MembersInjector<HolidayViewModel> {
  public final Provider<Resources> resourcesProvider;

  public HolidayViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Returns a new injector on every call; no instance is cached.
   */
  public static MembersInjector<HolidayViewModel> create(Provider<Resources> resourcesProvider) {
    return new HolidayViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(HolidayViewModel instance) {
    // Asks resourcesProvider afresh on each injectMembers call.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
