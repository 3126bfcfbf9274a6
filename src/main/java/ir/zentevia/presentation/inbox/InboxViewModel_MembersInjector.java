/*
 * Sets the Resources member on an already constructed InboxViewModel. injectMembers fetches a
 * Resources value from the stored provider on each call and hands it to
 * BaseViewModel_MembersInjector.injectResources.
 */
package ir.zentevia.presentation.inbox;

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
public final class InboxViewModel_MembersInjector implements MembersInjector<InboxViewModel> {
  public final Provider<Resources> resourcesProvider;

  public InboxViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<InboxViewModel> create(Provider<Resources> resourcesProvider) {
    return new InboxViewModel_MembersInjector(resourcesProvider);
  }

  // Only the base-class Resources member is injected here; the five use cases are constructor
  // arguments supplied by InboxViewModel_Factory instead.
  @Override
  public void injectMembers(InboxViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
