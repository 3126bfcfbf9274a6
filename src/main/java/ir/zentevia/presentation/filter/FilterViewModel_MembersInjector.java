/*
 * Sets the Resources member on an already constructed FilterViewModel. injectMembers fetches a
 * Resources value from the stored provider on each call and hands it to
 * BaseViewModel_MembersInjector.injectResources.
 */
package ir.zentevia.presentation.filter;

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
public final class FilterViewModel_MembersInjector implements MembersInjector<FilterViewModel> {
  public final Provider<Resources> resourcesProvider;

  public FilterViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<FilterViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new FilterViewModel_MembersInjector(resourcesProvider);
  }

  // Only the base-class Resources member is injected here; the use cases are constructor arguments
  // and are supplied by FilterViewModel_Factory instead.
  @Override
  public void injectMembers(FilterViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
