/*
 * Sets Resources on a SubmitAttributeViewModel that has already been constructed, for cases where
 * Dagger injects members into an existing instance instead of building it through the factory.
 */
package ir.zentevia.submit.fragment.attributes;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitAttributeViewModel_MembersInjector implements MembersInjector<SubmitAttributeViewModel> {
  public final Provider<Resources> resourcesProvider;

  public SubmitAttributeViewModel_MembersInjector(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<SubmitAttributeViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new SubmitAttributeViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(SubmitAttributeViewModel instance) {
    // Fetches Resources from the provider on each call and writes it through the base class's
    // injector, the same step the factory runs after construction.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
