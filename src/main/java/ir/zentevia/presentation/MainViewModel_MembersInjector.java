/*
 * Sets the Resources field MainViewModel inherits from BaseViewModel, delegating to
 * BaseViewModel_MembersInjector with a value fetched from the provider on each injectMembers call.
 */
package ir.zentevia.presentation;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  public final Provider<Resources> resourcesProvider;

  public MainViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Resources> resourcesProvider) {
    return new MainViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // Only the inherited field is touched; the view model's constructor arguments are not handled
    // here.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
