/*
 * Performs member injection on a DialogsViewModel that already exists, passing the Resources
 * member on to the base class's injector.
 */
package ir.zentevia.presentation.dialogs;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DialogsViewModel_MembersInjector implements MembersInjector<DialogsViewModel> {
  public final Provider<Resources> resourcesProvider;

  public DialogsViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DialogsViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new DialogsViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(DialogsViewModel instance) {
    // The provider is asked for Resources on every call, so each injected instance gets whatever
    // the provider hands out at that moment.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
