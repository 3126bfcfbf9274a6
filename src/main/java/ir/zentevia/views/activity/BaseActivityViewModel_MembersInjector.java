/*
 * Sets the Resources member of an existing BaseActivityViewModel by forwarding to
 * BaseViewModel_MembersInjector, fetching a value from the provider on each injectMembers call.
 * The Application is not handled here because it arrives through the constructor. The view model
 * factory performs this same step right after building the instance.
 */
package ir.zentevia.views.activity;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivityViewModel_MembersInjector implements MembersInjector<BaseActivityViewModel> {
  public final Provider<Resources> resourcesProvider;

  public BaseActivityViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<BaseActivityViewModel> create(Provider<Resources> resourcesProvider) {
    return new BaseActivityViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(BaseActivityViewModel instance) {
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
