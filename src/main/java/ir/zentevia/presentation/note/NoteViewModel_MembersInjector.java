/*
 * Sets the Resources member on an already-constructed NoteViewModel. Each injectMembers call reads
 * resourcesProvider and hands the value to BaseViewModel_MembersInjector;
 * NoteViewModel_Factory.get() performs the same step after construction.
 */
package ir.zentevia.presentation.note;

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
public final class NoteViewModel_MembersInjector implements MembersInjector<NoteViewModel> {
  public final Provider<Resources> resourcesProvider;

  public NoteViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<NoteViewModel> create(Provider<Resources> resourcesProvider) {
    return new NoteViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(NoteViewModel instance) {
    // The provider is read on every call rather than cached, so the injected value is whatever the
    // provider returns at that moment.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
