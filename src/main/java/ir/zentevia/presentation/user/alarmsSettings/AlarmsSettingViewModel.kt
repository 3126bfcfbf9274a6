/*
 * Holds two result streams for the alarm-settings screen, one for the loaded settings and one for
 * the update response, and starts each by passing the matching use case to convertRxToLiveData on
 * that stream's private mutable holder. Callers see only the read-only ResultLiveData views, so
 * results can be posted only from inside this class.
 */
package ir.zentevia.presentation.user.alarmsSettings

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetAlarmSettingsUseCase
import ir.zentevia.domain.user.usecase.GetAlarmSettingsUseCaseParams
import ir.zentevia.domain.user.usecase.UpdateAlarmSettingsUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class AlarmsSettingViewModel @Inject constructor(
    private val updateAlarmSettingsUseCase: UpdateAlarmSettingsUseCase,
    private val getAlarmSettingsUseCase: GetAlarmSettingsUseCase
) : BaseViewModel() {

    private val alarmSettingsResult = ResultMutableLiveData<UserModel.ItemAlarmSettings>()
    val alarmSettings: ResultLiveData<UserModel.ItemAlarmSettings>
        get() = alarmSettingsResult

    private val updateAlarmSettingsResult = ResultMutableLiveData<String>()
    val updateAlarmsSettings: ResultLiveData<String>
        get() = updateAlarmSettingsResult


    /**
     * Every call feeds the same holder, so repeated calls, such as one on each onCreateView, all
     * report through the one alarmSettings stream.
     */
    fun getAlarmsSettings() {
        alarmSettingsResult.convertRxToLiveData(GetAlarmSettingsUseCaseParams(""), getAlarmSettingsUseCase)
    }

    /**
     * The body is passed to the update use case unchanged, and its result appears on
     * updateAlarmsSettings.
     */
    fun updateAlarmsSettings(body: UserModel.BodyUpdateAlarmSettings) {
        updateAlarmSettingsResult.convertRxToLiveData(body, updateAlarmSettingsUseCase)
    }
}
