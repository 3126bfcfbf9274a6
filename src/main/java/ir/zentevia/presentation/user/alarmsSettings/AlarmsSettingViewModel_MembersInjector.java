/*
 * Injects Resources into an AlarmsSettingViewModel built elsewhere, delegating to
 * BaseViewModel_MembersInjector. It repeats the final step of AlarmsSettingViewModel_Factory.get()
 * for objects that did not come from that factory.
 */
package ir.zentevia.presentation.user.alarmsSettings;

import android.content.res.Resources;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AlarmsSettingViewModel_MembersInjector implements MembersInjector<AlarmsSettingViewModel> {
  public final Provider<Resources> resourcesProvider;

  public AlarmsSettingViewModel_MembersInjector(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<AlarmsSettingViewModel> create(
      Provider<Resources> resourcesProvider) {
    return new AlarmsSettingViewModel_MembersInjector(resourcesProvider);
  }

  @Override
  public void injectMembers(AlarmsSettingViewModel instance) {
    // resourcesProvider is asked again on every call rather than once when the injector is
    // constructed.
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
  }
}
