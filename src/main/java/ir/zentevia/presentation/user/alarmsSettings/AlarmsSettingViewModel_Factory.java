/*
 * Builds AlarmsSettingViewModel objects for Dagger. get() takes the update and get-alarm-settings
 * use cases from their providers, constructs the view model through newInstance, then sets
 * Resources through BaseViewModel_MembersInjector. Because of that order, Resources are not set
 * while the constructor runs.
 */
package ir.zentevia.presentation.user.alarmsSettings;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.zentevia.domain.user.usecase.GetAlarmSettingsUseCase;
import ir.zentevia.domain.user.usecase.UpdateAlarmSettingsUseCase;
import ir.zentevia.views.viewmodel.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlarmsSettingViewModel_Factory implements Factory<AlarmsSettingViewModel> {
  public final Provider<UpdateAlarmSettingsUseCase> updateAlarmSettingsUseCaseProvider;

  public final Provider<GetAlarmSettingsUseCase> getAlarmSettingsUseCaseProvider;

  public final Provider<Resources> resourcesProvider;

  public AlarmsSettingViewModel_Factory(
      Provider<UpdateAlarmSettingsUseCase> updateAlarmSettingsUseCaseProvider,
      Provider<GetAlarmSettingsUseCase> getAlarmSettingsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    // Providers are stored without null checks. A null provider fails only when get() calls it.
    this.updateAlarmSettingsUseCaseProvider = updateAlarmSettingsUseCaseProvider;
    this.getAlarmSettingsUseCaseProvider = getAlarmSettingsUseCaseProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public AlarmsSettingViewModel get() {
    // The update use case comes first and the get use case second, matching the constructor's
    // parameter order.
    AlarmsSettingViewModel instance = newInstance(updateAlarmSettingsUseCaseProvider.get(), getAlarmSettingsUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectResources(instance, resourcesProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, with the providers passed through unchanged.
   */
  public static AlarmsSettingViewModel_Factory create(
      Provider<UpdateAlarmSettingsUseCase> updateAlarmSettingsUseCaseProvider,
      Provider<GetAlarmSettingsUseCase> getAlarmSettingsUseCaseProvider,
      Provider<Resources> resourcesProvider) {
    return new AlarmsSettingViewModel_Factory(updateAlarmSettingsUseCaseProvider, getAlarmSettingsUseCaseProvider, resourcesProvider);
  }

  /**
   * Builds the view model without Resources. The caller must inject them if the view model needs
   * them.
   */
  public static AlarmsSettingViewModel newInstance(
      UpdateAlarmSettingsUseCase updateAlarmSettingsUseCase,
      GetAlarmSettingsUseCase getAlarmSettingsUseCase) {
    return new AlarmsSettingViewModel(updateAlarmSettingsUseCase, getAlarmSettingsUseCase);
  }
}
