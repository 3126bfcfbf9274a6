/*
 * Sets the Resources member on an existing LatestChangesViewModel. It performs the same
 * post-construction step as the factory's get(), reading the provider fresh on each injectMembers
 * call and delegating to BaseViewModel_MembersInjector.
 */
package ir.zentevia.presentation.navigation.latestChanges;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LatestChangesViewModel_MembersInjector implements MembersInjector<LatestChangesViewModel> {
  public final Provider<Resources> resourcesProvider;

  public LatestChangesViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LatestChangesViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new LatestChangesViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(LatestChangesViewModel instance) {
    // The instance must already exist; each call asks the provider again instead of reusing an
    // earlier Resources value.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
