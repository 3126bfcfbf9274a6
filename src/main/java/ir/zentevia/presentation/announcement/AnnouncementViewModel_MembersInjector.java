/*
 * Applies Resources to an AnnouncementViewModel that has already been built, by delegating to
 * BaseViewModel_MembersInjector.injectResources. This matches the step that
 * AnnouncementViewModel_Factory.get() performs right after construction.
 */
package ir.zentevia.presentation.announcement;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AnnouncementViewModel_MembersInjector implements MembersInjector<AnnouncementViewModel> {
  public final Provider<Resources> resourcesProvider;

  public AnnouncementViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AnnouncementViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new AnnouncementViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(AnnouncementViewModel instance) {
    // Reads the provider on every call, so each injection uses whatever Resources the provider
    // returns at that moment.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
