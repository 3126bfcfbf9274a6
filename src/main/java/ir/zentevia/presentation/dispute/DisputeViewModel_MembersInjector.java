/*
 * Sets the Resources on a DisputeViewModel that already exists, doing the same injection step that
 * the factory's get() performs after construction. The provider is read anew on every
 * injectMembers call.
 */
package ir.zentevia.presentation.dispute;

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
public final class DisputeViewModel_MembersInjector implements MembersInjector<DisputeViewModel> {
  public final Provider<android.content.res.Resources> resourcesProvider;

  public DisputeViewModel_MembersInjector(
      Provider<android.content.res.Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<DisputeViewModel> create(
      Provider<android.content.res.Resources> resourcesProvider) {
    return new DisputeViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(DisputeViewModel instance) {
    // This is the only member injected for this view model; the constructor's use cases are not
    // touched here.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
