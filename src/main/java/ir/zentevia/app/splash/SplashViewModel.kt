/*
 * Holds the two requests behind the splash screen, app version and user info. Each request writes
 * into a private mutable result holder that the activity observes through a read-only property.
 * The version request starts as soon as the view model is created, while the user-info request
 * starts only when the activity asks for it.
 */
package ir.zentevia.app.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.usecase.GetAppVersionUseCase
import ir.zentevia.domain.config.usecase.GetAppVersionUseCaseParams
import ir.zentevia.domain.user.usecase.GetUserInfoUseCase
import ir.zentevia.domain.user.usecase.GetUserInfoUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getAppVersionUseCase: GetAppVersionUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
) : BaseViewModel() {

    private val mutableVersion: ResultMutableLiveData<ConfigModel.AppVersion> = ResultMutableLiveData()
    val version: ResultLiveData<ConfigModel.AppVersion> = mutableVersion

    private val mutableUserInfo: ResultMutableLiveData<UserInfoEntity> = ResultMutableLiveData()
    val userInfo: ResultLiveData<UserInfoEntity> = mutableUserInfo

    init {
        // Runs once per view model, so a configuration change that keeps the view model does not
        // request the version again.
        fetchVersion()
    }

    fun fetchUserInfo() {
        convertRxToLiveData(
            mutableUserInfo,
            GetUserInfoUseCaseParams(""),
            getUserInfoUseCase
        )
    }

    fun fetchVersion() {
        // Sends the same fixed value 881 that SplashActivity compares the response against.
        convertRxToLiveData(
            mutableVersion,
            GetAppVersionUseCaseParams(881),
            getAppVersionUseCase
        )
    }
}
