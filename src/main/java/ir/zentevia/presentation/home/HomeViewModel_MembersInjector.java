/*
 * Sets the Resources member on an already constructed HomeViewModel. injectMembers fetches a
 * Resources value from the stored provider on each call and passes it to
 * BaseViewModel_MembersInjector.injectResources.
 */
package ir.zentevia.presentation.home;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  public final Provider<Resources> resourcesProvider;

  public HomeViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<HomeViewModel> create(Provider<Resources> resourcesProvider) {
    return new HomeViewModel_MembersInjector(resourcesProvider);
  }

  // Only the base-class Resources member is handled here; the use case is a constructor argument
  // supplied by HomeViewModel_Factory.
  @Override
  public void injectMembers(HomeViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
