/*
 * Sets the Resources member of an existing SubmitViewModel through BaseViewModel_MembersInjector.
 * It supplies none of the nineteen use cases; those come only from SubmitViewModel_Factory.
 */
package ir.zentevia.submit;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SubmitViewModel_MembersInjector implements MembersInjector<SubmitViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SubmitViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Each call wraps the provider in a new injector; nothing is cached.
   */
  public static MembersInjector<SubmitViewModel> create(Provider<Resources> resourcesProvider) {
    return new SubmitViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SubmitViewModel instance) {
    // Fetches Resources from the provider on every call, with no value kept between calls.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
