/*
 * Fills the Resources member of an already constructed SearchViewModel. injectMembers takes a
 * value from the stored provider on each call and hands the assignment to
 * BaseViewModel_MembersInjector, which is the same step SearchViewModel_Factory.get() runs after
 * construction.
 */
package ir.zentevia.presentation.search;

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
    "KotlinInternalInJava"
})
public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SearchViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SearchViewModel> create(Provider<Resources> resourcesProvider) {
    return new SearchViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    // The provider is resolved at injection time rather than in create(), so creating the injector
    // performs no lookup.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
